/*
 * Parcelable container for an array of metadata frames, each of which is itself Parcelable. It is
 * written as a count followed by each frame, and the Parcel constructor reads them back in that
 * order. equals and hashCode compare the frames element by element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class MetadataArray implements Parcelable {
	public static final Parcelable.Creator<MetadataArray> CREATOR = new Parcelable.Creator<MetadataArray>() {
		@Override
		public final MetadataArray createFromParcel(Parcel parcel) {
			return new MetadataArray(parcel);
		}

		@Override
		public final MetadataArray[] newArray(int i) {
			return new MetadataArray[i];
		}
	};

	public final Frame[] frames;

	public MetadataArray(Parcel parcel) {
		// The count written first sizes the array before any frame is read.
		this.frames = new Frame[parcel.readInt()];
		int i = 0;
		while (true) {
			Frame[] entries = this.frames;
			if (i < entries.length) {
				// Uses the Frame interface's class loader to find each frame's creator.
				entries[i] = (Frame) parcel.readParcelable(Frame.class.getClassLoader());
				i++;
			} else {
				return;
			}
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || MetadataArray.class != obj.getClass()) {
			return false;
		}
		return Arrays.equals(this.frames, ((MetadataArray) obj).frames);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(this.frames);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		Frame[] entries = this.frames;
		parcel.writeInt(entries.length);
		for (Frame parcelable : entries) {
			// writeParcelable stores each frame's class name alongside it, so the reading side
			// needs no type argument.
			parcel.writeParcelable(parcelable, 0);
		}
	}

	public MetadataArray(Frame... entries) {
		// The varargs array is kept as given, so later changes to it show up in this object.
		this.frames = entries;
	}

	public MetadataArray(ArrayList list) {
		this.frames = new Frame[list.size()];
		// toArray fills the presized array. A list element that is not a Frame throws an
		// ArrayStoreException.
		list.toArray(this.frames);
	}

	public interface Frame extends Parcelable {}
}

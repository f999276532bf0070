/*
 * Id3Frame subclass carrying the frame id plus a label and a description. It is written to and
 * rebuilt from a Parcel in that fixed order, and equals and hashCode use all three strings.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTriple extends Id3Frame {
    /**
     * CREATOR lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableTriple(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ParcelableTriple[i];
        }
    };
    public final String description;
    public final String label;

    public ParcelableTriple(String name, String label, String description) {
        super(name);
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParcelableTriple.class != obj.getClass()) {
            return false;
        }
        ParcelableTriple other = (ParcelableTriple) obj;
        // Both objects must have the exact same runtime class. id is compared with equals, so a
        // null id would throw, while label and description may both be null.
        return !this.id.equals(other.id) || !Util.areEqual(this.label, other.label) || !Util.areEqual(this.description, other.description) ? false : true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31 and serves as a fixed seed. With id hash h and both strings null, the
        // result is (527+h)*31*31, wrapping on overflow.
        int hash = (527 + this.id.hashCode()) * 31;
        String label = this.label;
        int result = (hash + (label == null ? 0 : label.hashCode())) * 31;
        String description = this.description;
        return result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order id, label, description must match the reads in the Parcel constructor,
        // or the fields come back swapped.
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeString(this.description);
    }

    public ParcelableTriple(Parcel parcel) {
        super(parcel.readString());
        this.label = parcel.readString();
        this.description = parcel.readString();
    }
}

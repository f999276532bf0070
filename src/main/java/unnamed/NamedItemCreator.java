package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedItemCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int q = SafeParcelReader.validateObjectHeader(parcel);
		int n = 0;
		String str = null;

		while (parcel.dataPosition() < q) {
			int head = parcel.readInt();

			switch ((char) head) {
			case '\u0001':
				n = SafeParcelReader.readInt(parcel, head);
				break;
			case '\u0002':
				str = SafeParcelReader.createString(parcel, head);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, head);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, q);
		return new NamedItem(n, str);
	}

	@Override
	public final Object[] newArray(int size) {
		return new NamedItem[size];
	}
}

/*
 * Rebuilds a ParcelValue from a SafeParcel-encoded parcel by reading field headers up to the end
 * offset from validateObjectHeader. Field 2 is kept as an int type and field 3 as a nullable Float
 * duration.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields leave the defaults: 0 for the type and null for the duration.
        int typeInt = 0;
        Float duration = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            switch ((char) readInt) {
                case 2:
                    typeInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    duration = SafeParcelReader.readFloatObject(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelValue(typeInt, duration);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelValue[size];
    }
}

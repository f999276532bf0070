/*
 * Rebuilds a ParcelableStringList from a safe-parcel encoded Parcel, reading tagged fields up to
 * the end given by the object header. Field 1 is read as a string list, field 2 as a string, and
 * unknown ids are skipped. Fields not present stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelableStringListCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel in) {
        int data = SafeParcelReader.validateObjectHeader(in);
        String str = null;
        ArrayList<String> sl = null;
        while (in.dataPosition() < data) {
            int header = in.readInt();
            // Casting to char keeps the header's low 16 bits, which hold the field id.
            switch ((char) header) {
                case 1:
                    int size = SafeParcelReader.readSize(
                            in,
                            header
                    ), end = in.dataPosition();
                    // A zero-size field reads nothing; otherwise the position jumps to the field's
                    // end after reading, past any trailing bytes.
                    if (size != 0) {
                        ArrayList<String> updated = in.createStringArrayList();
                        sl = updated;
                        in.setDataPosition(end + size);
                    } else {
                        sl = null;
                    }
                    break;
                case 2:
                    str = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(
                in,
                data
        );
        return new ParcelableStringList(str, sl);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return (java.lang.Object[]) (new ParcelableStringList[size]);
    }
}

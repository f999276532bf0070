/*
 * Writes and reads UserAttributeParcel in the field-numbered SafeParcel format. writeEvent always
 * emits fields 1, 2, 3, 6 and 7, and the optional long and double only when present.
 * createFromParcel walks fields up to the object's end position, dispatching on each field id and
 * skipping unknown ones. Fields absent from the parcel keep their defaults: 0 for the int and the
 * timestamp, null for the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParcelCreator implements Parcelable.Creator {
    public static void writeEvent(UserAttributeParcel userAttributeParcel, Parcel parcel) {
        // The returned position lets finishObjectHeader go back and fill in the object's total
        // size once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, userAttributeParcel.valueType);
        SafeParcelWriter.writeString(parcel, 2, userAttributeParcel.name, false);
        SafeParcelWriter.writeLong(parcel, 3, userAttributeParcel.timestamp);
        Long l = userAttributeParcel.longValue;
        // The long gets a raw header and value only when non-null; leaving it out means the reader
        // keeps null.
        if (l != null) {
            parcel.writeInt(524292);
            parcel.writeLong(l.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, userAttributeParcel.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, userAttributeParcel.origin, false);
        Double d = userAttributeParcel.doubleValue;
        if (d != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // q is this object's end position; the loop reads field headers until the parcel position
        // reaches it.
        int q = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        long j = 0;
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which carry the field id.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    int o = SafeParcelReader.readSize(parcel, readInt);
                    // Size 0 means the field is present but null; any size other than 0 or 8 is
                    // rejected as malformed.
                    if (o != 0) {
                        if (o != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + o, parcel);
                        l = Long.valueOf(parcel.readLong());
                        break;
                    } else {
                        l = null;
                        break;
                    }
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, readInt);
                    break;
                case 6:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    int o2 = SafeParcelReader.readSize(parcel, readInt);
                    if (o2 != 0) {
                        if (o2 != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + o2, parcel);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        d = null;
                        break;
                    }
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the position does not land exactly on q, for example when a field's size
        // carried reading past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, q);
        return new UserAttributeParcel(i, str, j, l, f, str2, str3, d);
    }
}

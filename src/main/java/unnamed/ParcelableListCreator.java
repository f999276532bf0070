/*
 * Rebuilds a schedule from a Parcel written in the SafeParcel field format: it walks tagged fields
 * up to the end position given by the object header, keeps the version and the daily timeframe
 * list, and skips fields it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Deserializes a {@link TimeframeSchedule} from a Parcel.
 */
public final class ParcelableListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        final int size = SafeParcelReader.validateObjectHeader(in);
        int verCode = 0;
        ArrayList<DailyTimeframe> dailyTimeframesList = null;
        while (in.dataPosition() < size) {
            final int parcelHeader = in.readInt();
            // The field id is the low 16 bits of the header, which the char cast extracts; id 1 is
            // the version and id 2 the list.
            switch ((char) parcelHeader) {
                case (char) 1:
                    verCode = SafeParcelReader.readInt(in, parcelHeader);
                    break;
                case (char) 2:
                    dailyTimeframesList = SafeParcelReader.createTypedList(in, parcelHeader, DailyTimeframe.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, parcelHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end of the object; fields absent from the
        // parcel stay 0 and null.
        SafeParcelReader.ensureAtEnd(in, size);
        final TimeframeSchedule inst = new TimeframeSchedule(verCode, dailyTimeframesList);
        return inst;
    }

    @Override
    public final Object[] newArray(final int size) {
        return new TimeframeSchedule[size];
    }
}

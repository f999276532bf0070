package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** One daily timeframe of a TimeframeSchedule; its creator reads the entry's safe-parcel object, whose fields no caller reads. */
public final class DailyTimeframe {
    public static final Parcelable.Creator<DailyTimeframe> CREATOR = new Parcelable.Creator<DailyTimeframe>() {
        @Override
        public DailyTimeframe createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DailyTimeframe();
        }

        @Override
        public DailyTimeframe[] newArray(int size) {
            return new DailyTimeframe[size];
        }
    };
}

package unnamed;

import java.util.ArrayList;

/** A Play services schedule read from a parcel: its version and its daily timeframes. */
public final class TimeframeSchedule {
    public final int versionCode;
    public final ArrayList<DailyTimeframe> dailyTimeframes;

    public TimeframeSchedule(int versionCode, ArrayList<DailyTimeframe> dailyTimeframes) {
        this.versionCode = versionCode;
        this.dailyTimeframes = dailyTimeframes;
    }
}

/*
 * A flag equal to FLAG_MUTABLE from API 31 and 0 below it, so it can be OR-ed into PendingIntent
 * flags on any version.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int MUTABLE_FLAG = (Build.VERSION.SDK_INT >= 31) ? PendingIntent.FLAG_MUTABLE : 0;
}

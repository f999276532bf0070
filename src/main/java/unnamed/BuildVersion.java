/*
 * Reports whether the device runs API level 26 or newer.
 */
package unnamed;

import android.os.Build;

public final class BuildVersion {
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }
}

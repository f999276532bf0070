package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Activity permission helpers (ActivityCompat).
 */
public class ActivityPermissions extends ActivityCompat {

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

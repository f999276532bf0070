package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The outcome of the request for fine and background location (API 29).
 */
public final class BackgroundLocationPermissionListener extends LocationPermissionListener {
    public BackgroundLocationPermissionListener(PermissionHelper helper, PermissionHelper.PermissionCallback callback, Context context, Activity activity) {
        super(helper, callback, context, activity);
    }

    public BackgroundLocationPermissionListener(PermissionHelper helper, PermissionHelper.PermissionCallback callback, Activity activity) {
        super(helper, callback, activity, activity);
    }
}

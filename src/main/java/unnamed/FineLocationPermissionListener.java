package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The outcome of the request for fine location (before API 29).
 */
public final class FineLocationPermissionListener extends LocationPermissionListener {
    public FineLocationPermissionListener(PermissionHelper helper, PermissionHelper.PermissionCallback callback, Context context, Activity activity) {
        super(helper, callback, context, activity);
    }

    public FineLocationPermissionListener(PermissionHelper helper, PermissionHelper.PermissionCallback callback, Activity activity) {
        super(helper, callback, activity, activity);
    }
}

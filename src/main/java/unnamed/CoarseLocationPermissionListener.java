package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The outcome of the request for fine and coarse location (API 30 and later).
 */
public final class CoarseLocationPermissionListener extends LocationPermissionListener {
    public CoarseLocationPermissionListener(PermissionHelper helper, PermissionHelper.PermissionCallback callback, Context context, Activity activity) {
        super(helper, callback, context, activity);
    }

    public CoarseLocationPermissionListener(PermissionHelper helper, PermissionHelper.PermissionCallback callback, Activity activity) {
        super(helper, callback, activity, activity);
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;

import com.rd.sonae.zubiarte.R;

/**
 * The outcome of a location permission request handed to the caller's callback; a permanent
 * refusal first says how to allow it in the app's settings.
 */
public abstract class LocationPermissionListener implements PermissionHelper.PermissionListener {
    public final PermissionHelper helper;
    public final PermissionHelper.PermissionCallback callback;
    public final Context context;
    public final Activity activity;

    protected LocationPermissionListener(PermissionHelper helper, PermissionHelper.PermissionCallback callback,
                                         Context context, Activity activity) {
        this.helper = helper;
        this.callback = callback;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        if (callback != null) callback.onGranted();
    }

    @Override
    public void onPermissionDenied(String permissionName, boolean isPermanentlyDenied) {
        if (isPermanentlyDenied) {
            MenuActions.showPermissionDenied(activity, context, R.string.coupon_dialog_location_permission_denied);
        }
        if (callback != null) callback.onDenied();
    }
}

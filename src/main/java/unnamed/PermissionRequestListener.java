/*
 * Forwards permission results to an optional callback and gives a denial that is not permanent one
 * more request before reporting it. A grant reports onGranted and a permanent denial reports
 * onDenied at once. A plain denial asks again through PermissionHelper with a second listener
 * whose outcome, a grant or any denial, goes straight to the callback, so each listener retries at
 * most once.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class PermissionRequestListener implements PermissionHelper.PermissionListener {
    public final PermissionHelper permissionHelper;
    public final PermissionHelper.PermissionCallback callback;
    public final Activity activity;

    @Override
    public final void onPermissionDenied(String permission, boolean permanentlyDenied) {
        // Only a denial that can still be asked again leads to the retry.
        if (!permanentlyDenied) {
            PermissionHelper.PermissionListener retryListener = new PermissionHelper.PermissionListener() {
                @Override
                public final void onPermissionDenied(String permission, boolean permanentlyDenied) {
                    PermissionHelper.PermissionCallback cb = PermissionRequestListener.this.callback;
                    if (cb != null) {
                        cb.onDenied();
                    }
                }

                @Override
                public final void onPermissionGranted() {
                    PermissionHelper.PermissionCallback cb = PermissionRequestListener.this.callback;
                    if (cb != null) {
                        cb.onGranted();
                    }
                }
            };
            String[] perms = new String[]{permission};
            // Throws NullPointerException if permissionHelper is null, even though the request
            // itself goes through the static method.
            this.permissionHelper.getClass();
            PermissionHelper.requestPermissions(this.activity, retryListener, perms);
            return;
        }
        // Permanent denial is reported without asking again; a null callback drops it silently.
        PermissionHelper.PermissionCallback cb = this.callback;
        if (cb != null) {
            cb.onDenied();
        }
    }

    public PermissionRequestListener(PermissionHelper permissionHelper, PermissionHelper.PermissionCallback callback, FragmentActivity activity) {
        this.permissionHelper = permissionHelper;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted() {
        PermissionHelper.PermissionCallback cb = this.callback;
        if (cb != null) {
            cb.onGranted();
        }
    }
}

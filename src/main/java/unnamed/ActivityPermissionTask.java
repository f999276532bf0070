/*
 * Checks whether the activity recognition permission is held and reports the result through one of
 * two abstract callbacks that subclasses implement. The check runs once per onAttached call, and
 * each call ends in exactly one of onPermissionGranted or onPermissionDenied, invoked
 * synchronously before onAttached returns.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class ActivityPermissionTask extends ContextBoundAdapter {

    private static final String TAG = "SLD-GglActivityTask";

    public ActivityPermissionTask(Context context) {
        super(context);
    }

    public abstract void onPermissionDenied();
    public abstract void onPermissionGranted();

    /**
     * Final, so subclasses cannot skip the check; they react only through the two callbacks.
     */
    @Override
    public final void onAttached() {
        boolean isActivityRecognitionPermissionGranted;
        // Q is API 29 (Android 10), where activity recognition became a platform runtime
        // permission; older releases check the Play services permission string instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger2.logDebug(TAG, "Checking if android.permission.ACTIVITY_RECOGNITION permission is granted in ANDROID 10...");
            // checkCallingOrSelfPermission also succeeds when a calling IPC process holds the
            // permission, not only this app.
            isActivityRecognitionPermissionGranted = context.checkCallingOrSelfPermission(android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
            Logger2.logDebug(TAG,"android.permission.ACTIVITY_RECOGNITION permission granted? " + isActivityRecognitionPermissionGranted);
        } else {
            Logger2.logDebug(TAG, "Checking if com.google.android.gms.permission.ACTIVITY_RECOGNITION permission is granted in ANDROID lower than 10...");
            isActivityRecognitionPermissionGranted = context.checkCallingOrSelfPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
            Logger2.logDebug(TAG,"com.google.android.gms.permission.ACTIVITY_RECOGNITION permission granted? " + isActivityRecognitionPermissionGranted);
        }
        if(isActivityRecognitionPermissionGranted) {
            onPermissionGranted();
        } else {
            onPermissionDenied();
        }
    }
}

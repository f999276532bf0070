/*
 * Base for location tasks that, once attached, check whether the app holds fine or coarse location
 * permission, log each result, and pass control to onPermissionGranted or onPermissionDenied,
 * which subclasses implement. Through its declared interface it also acts as a ResultCallback11
 * for Status.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public abstract class LocationPermissionTask extends ContextBoundAdapter implements ResultCallback11<Status> {
    public LocationPermissionTask(Context context) {
        super(context);
    }

    @Override
    public final void onAttached() {
        Context context = this.context;
        Logger2.logDebug("SLD-GglLocationTask", "Checking if android.permission.ACCESS_FINE_LOCATION or android.permission.ACCESS_COARSE_LOCATION permission is granted...");
        // Either permission is enough; 0 is PackageManager.PERMISSION_GRANTED, and
        // checkCallingOrSelfPermission also counts the calling process during IPC.
        boolean granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 || context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0;
        // Each permission is checked again only for its own log line, so the logs show which of
        // the two was granted.
        StringBuilder fineMessage = new StringBuilder("android.permission.ACCESS_FINE_LOCATION permission granted? ");
        fineMessage.append(context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0);
        Logger2.logDebug("SLD-GglLocationTask", fineMessage.toString());
        StringBuilder coarseMessage = new StringBuilder("android.permission.ACCESS_COARSE_LOCATION permission granted? ");
        coarseMessage.append(context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0);
        Logger2.logDebug("SLD-GglLocationTask", coarseMessage.toString());
        // Exactly one of the two callbacks runs per onAttached.
        if (!granted) {
            onPermissionDenied();
        } else {
            onPermissionGranted();
        }
    }

    public abstract void onPermissionGranted();

    public abstract void onPermissionDenied();
}

/*
 * Process-wide singleton that checks the network-state and wake-lock permissions once each and
 * caches the answers in Boolean fields. A null field means the permission hasn't been checked yet.
 * Later calls return the cached value without asking the Context again.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;

public final class PermissionChecker {
    public static PermissionChecker instance;
    public String token = null;
    public Boolean wakeLockPermission = null;
    public Boolean networkPermission = null;
    public final ArrayDeque pendingTasks = new ArrayDeque();

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized PermissionChecker getInstance() {
        if (instance == null) {
            instance = new PermissionChecker();
        }
        return instance;
    }

    public final boolean hasNetworkPermission(Context context) {
        if (networkPermission == null) {
            // checkCallingOrSelfPermission returns 0 when the permission is granted, so any other
            // result caches false.
            networkPermission = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!networkPermission.booleanValue()) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return networkPermission.booleanValue();
    }

    public final boolean hasWakeLockPermission(Context context) {
        if (wakeLockPermission == null) {
            wakeLockPermission = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!wakeLockPermission.booleanValue()) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return wakeLockPermission.booleanValue();
    }
}

/*
 * Builds a NetworkState snapshot of the active network from a ConnectivityManager in one static
 * call. The connection, validation, metering and roaming flags are each read separately and passed
 * to the NetworkState constructor in that order.
 */
package unnamed;
import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Reads the state of the active network.
 */
public final class ActiveNetworkStateReader {

    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkStateTracker");
        TAG = tagWithPrefix;
    }

    /**
     * Gets network state from the OS and local utilities
     *
     * @return Network State statement
     */
    public static final NetworkState readState(ConnectivityManager connectivityManager) {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // Stays false when the capabilities are null or the lookup throws SecurityException, so a
        // denied permission gives an unvalidated network instead of a failure.
        boolean validated = false;
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // 16: validated capability
                validated = networkCapabilities.hasCapability(16);
            }
        } catch (SecurityException e) {
            Logger.get().error(TAG, "Unable to validate active network", e);
        }
        boolean metered = NetworkUtils.isMetered(connectivityManager);
        // With no active network this is false, like isConnected, so a missing network never
        // counts as not roaming.
        boolean notRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
        return new NetworkState(isConnected, validated, metered, notRoaming);
    }

}

package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityManagerKt {
    public static final void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        RuntimeChecks.checkNotNull(connectivityManager, "<this>");
        RuntimeChecks.checkNotNull(networkCallback, "networkCallback");
        // Both arguments are null-checked first. This platform call needs API 24 or later.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}

package unnamed;

import android.net.wifi.WifiNetworkSuggestion;

/** Settings a network suggestion gets on Android 12 (S) and later. */
public final class NetworkSuggestionCompat {

    /** The suggested network may be joined as soon as the suggestion is added. */
    public static void applyCompat(WifiNetworkSuggestion.Builder builder) {
        builder.setIsInitialAutojoinEnabled(true);
    }
}

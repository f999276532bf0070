/*
 * Reacts to Wi-Fi network events and reports them through WifiConnector.broadcastStatus.
 * WifiHelper creates one instance in init that only watches the preferred SSID. It creates another
 * for each specifier request in connect; that instance also binds the process to the network and
 * releases its request when the network is lost or never arrives.
 */
package es.midetec.flame.sdk.wificonnector;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {

    public final String ssid;
    public final boolean bindProcess;

    public WifiNetworkCallback(String ssid, boolean bindProcess) {
        super();
        this.ssid = ssid;
        this.bindProcess = bindProcess;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // A network counts only when the current SSID equals this one; a null current SSID never
        // matches.
        if (ssid.equals(WifiHelper.getCurrentSsid())) {
            Logger.info("Wifi connection ready");
            if (bindProcess) {
                WifiHelper.bindToNetwork(network);
            }
            WifiConnector.broadcastStatus();
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // A captive portal is only logged, and the status is broadcast on every capability change.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) {
            Logger.info("Captive portal detected");
        }
        WifiConnector.broadcastStatus();
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        Logger.info("Wifi connection lost");
        if (bindProcess) {
            // The binding is cleared before the request is released, so the process no longer
            // targets the lost network.
            WifiHelper.bindToNetwork(null);
            WifiHelper.releaseCallback();
        }
        WifiConnector.broadcastStatus();
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        Logger.error("Error connecting to Wifi: Unavailable");
        if (bindProcess) {
            // onAvailable never ran, so nothing was bound and only the request is released.
            WifiHelper.releaseCallback();
        }
        WifiConnector.broadcastStatus();
    }
}

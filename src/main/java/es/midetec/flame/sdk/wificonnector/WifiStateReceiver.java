package es.midetec.flame.sdk.wificonnector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by WifiHelper.init for Wi-Fi state, scan results, captive portal and suggestion
 * post-connection: each of them may change the connector status, which is broadcast again.
 */
public final class WifiStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("Wifi event: " + intent.getAction());
        WifiConnector.broadcastStatus();
    }
}

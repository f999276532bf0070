/*
 * Tracks wifi connector status broadcasts and calls the analytics listener's onConnected once per
 * move into CONNECTED. The connected flag suppresses repeats, and any other status clears it, so a
 * later CONNECTED fires again.
 */
package me.melnedor.base.receivers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import es.midetec.flame.sdk.wificonnector.WifiConnectorStatus;

import java.io.Serializable;

import unnamed.AnalyticsHelper;

public final class StatusChangeBroadcastReceiver extends Hilt_StatusChangeBroadcastReceiver {
    public boolean connected;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Must run first so that injection happens before the fields are used.
        super.onReceive(context, intent);
        Serializable status = intent.getSerializableExtra("es.midetec.flame.sdk.wificonnector.EXTRA_STATUS");
        Log.i("StatusChangeBroadcastReceiverFlame", String.valueOf(status));
        // Identity comparison works because deserializing an enum returns its single constant.
        if (status == WifiConnectorStatus.CONNECTED) {
            if (!this.connected) {
                AnalyticsHelper.listenerRef.get().onConnected();
                this.connected = true;
            }
        } else {
            this.connected = false;
        }

    }
}

package com.pelretia.salida;

import android.content.Context;
import android.net.wifi.WifiManager;

/** The device's wifi radio as the SDK sees it: whether it is on, and turning it on for a visit. */
public final class InOutWifiWrapper {
    public static InOutWifiWrapper instance;
    public final Context context;

    public InOutWifiWrapper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static InOutWifiWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new InOutWifiWrapper(context);
        }
        return instance;
    }

    public final boolean isWifiEnabled() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }

    @SuppressWarnings("deprecation")
    public final void setWifiEnabled(boolean enabled) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            wifi.setWifiEnabled(enabled);
        }
    }
}

/*
 * Static helpers that read and switch on the Wi-Fi radio, plus a broadcast receiver that turns
 * Wi-Fi on if needed and starts a scan. The receiver throttles scans by the last scan time kept in
 * default shared preferences. On its first run it records the Wi-Fi state under "wifi_enabled",
 * and it rewrites "last_scan" after each scan it starts.
 */
package me.melnedor.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.rd.sonae.zubiarte.R;

public final class WifiWrapper {

    public static boolean isWifiEnabledOrEnabling(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int wifiState = wifiManager.getWifiState();
        // The enabling state counts as on, so this returns true while the radio is still starting
        // up.
        return wifiState == WifiManager.WIFI_STATE_ENABLED || wifiState ==
                WifiManager.WIFI_STATE_ENABLING;
    }

    public static void enableWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // setWifiEnabled can throw SecurityException without permission; the error is logged and
        // swallowed, and the radio stays as it was.
        try {
            wifiManager.setWifiEnabled(true);
        } catch (SecurityException e) {
            Log.e("WifiWrapper", "Error enabling wifi", e);
        }
    }

    public static class WifiScanAlarmReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String sender = intent.getStringExtra("sender");
            if (context != null) {
                // In airplane mode the receiver does nothing, so it never turns the radio on
                // against that setting.
                boolean airplaneMode = Settings.System.getInt(context.getContentResolver(),
                        Settings.System.AIRPLANE_MODE_ON, 0) != 0;
                if (!airplaneMode) {
                    WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences
                            (context);
                    boolean wifiEnabledBefore = wm.isWifiEnabled();
                    // First run: store the current Wi-Fi state and a scan time, then fall through
                    // and scan at once.
                    if (!prefs.contains("wifi_enabled")) {
                        prefs.edit().putBoolean("wifi_enabled", wifiEnabledBefore).putLong
                                ("last_scan", System.currentTimeMillis()).commit();
                    } else {
                        // If the flag is stored but no scan time is, the receiver stops without
                        // scanning.
                        if (!prefs.contains("last_scan")) {
                            return;
                        }
                        long lastScan = prefs.getLong("last_scan", Long.MIN_VALUE);
                        // A scan is skipped until scan_max_time milliseconds have passed since the
                        // last one; with 60000 and a scan 30000 ms ago, the difference 30000 <
                        // 60000 returns early.
                        if (System.currentTimeMillis() - lastScan < context.getResources()
                                .getInteger(R.integer.scan_max_time)) {
                            return;
                        }
                    }
                    if (!wm.isWifiEnabled()) {
                        WifiWrapper.enableWifi(context);
                    }
                    wm.startScan();
                    // commit writes synchronously, so the new scan time is saved before onReceive
                    // returns.
                    prefs.edit().putLong("last_scan", System.currentTimeMillis()).commit();
                }
            }
        }
    }
}

package es.midetec.flame.sdk.wificonnector;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SDK logger. Level 0: none, 1: error, 2: info, 3: debug (set by WifiConnector.initialize).
 * Each record is written to logcat and broadcast locally as WIFICONNECTOR_TRACE_LOG_ACTION.
 */
public final class Logger {

    public static int level = 1;
    public static WeakReference<Context> context;

    public static void log(String message) {
        log(3, message, null);
    }

    public static void info(String message) {
        log(2, message, null);
    }

    public static void info(String message, String stack) {
        log(2, message, stack);
    }

    public static void error(String message) {
        log(1, message, null);
    }

    public static synchronized void log(int messageLevel, String message, String stack) {
        if (level >= messageLevel) {
            write(messageLevel, message, stack);
        }
    }

    public static void write(int messageLevel, String message, String stack) {
        String name = messageLevel == 1 ? "error" : messageLevel == 2 ? "info" : "debug";
        Log.println(messageLevel == 1 ? Log.ERROR : Log.INFO, "FlameWifiConnector", message);
        Context ctx = context == null ? null : context.get();
        if (ctx != null) {
            Intent intent = new Intent(WifiConnector.WIFICONNECTOR_TRACE_LOG_ACTION);
            intent.putExtra(WifiConnector.WIFICONNECTOR_EXTRA_LOG_MESSAGE, message);
            intent.putExtra(WifiConnector.WIFICONNECTOR_EXTRA_LOG_LEVEL, name);
            intent.putExtra(WifiConnector.WIFICONNECTOR_EXTRA_LOG_TIMESTAMP,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()));
            intent.putExtra(WifiConnector.WIFICONNECTOR_EXTRA_LOG_STACK, stack);
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        }
    }
}

/*
 * Writes each log broadcast from the wifi connector SDK to the Android log at info level,
 * formatted as "timestamp [level] message".
 */
package me.melnedor.base.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class LogTraceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String timestamp = intent.getStringExtra("es.midetec.flame.sdk.wificonnector.EXTRA_TIMESTAMP");
        String level = intent.getStringExtra("es.midetec.flame.sdk.wificonnector.EXTRA_LEVEL");
        String message = intent.getStringExtra("es.midetec.flame.sdk.wificonnector.EXTRA_MESSAGE");
        String stack = intent.getStringExtra("es.midetec.flame.sdk.wificonnector.EXTRA_STACK");
        // A missing extra appears as the text "null" through string concatenation.
        String logLine = timestamp + " [" + level + "] " + message;
        if (stack == null || stack.length() == 0) {
            Log.i("LogTraceBroadcastReceiverFlame", logLine);
        } else {
            // A non-empty stack goes on the same log entry, after a CRLF line break.
            String fullLine = logLine + " \r\n " + stack;
            Log.i("LogTraceBroadcastReceiverFlame", fullLine);
        }
    }
}

package unnamed;

import android.database.Cursor;
import android.util.Log;

import androidx.room.util.CursorUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Helpers; handleAction runs the action an AR content names; the column lookups of the hand-held DAOs are Room's. */
public final class Preconditions2 {

    /**
     * An AR content's action is a URL the content's owner is told of: it gets an empty POST, in
     * the background. A value that is not an http(s) URL does nothing.
     */
    public static void handleAction(final String value) {
        if (value == null || !(value.startsWith("http://") || value.startsWith("https://"))) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(value).openConnection();
                    try {
                        connection.setRequestMethod("POST");
                        connection.setConnectTimeout(5000);
                        connection.setReadTimeout(5000);
                        connection.setDoOutput(true);
                        connection.getOutputStream().close();
                        connection.getResponseCode();
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    Log.w("ARAction", "Action " + value + " failed: " + e.getMessage());
                }
            }
        }).start();
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Reports a user's interaction with AR content (e.g. "interact_video", "banner_call") to the
 * recognition server, as a form POST, in the background.
 */
public final class InteractionLogTask extends AsyncTask<Void, Void, Integer> {

    /** Next to the recognition endpoint; the setting "emotionsar.recognition.url" moves both. */
    public static final String LOG_URL = "https://recognition.example/apiMobile/v0/logInteraction";

    public final int kind;
    public String collection;
    public boolean lockedCollection;
    public String packageName;
    public String userIdentifier;
    public String emotionId;
    public String interaction;

    public InteractionLogTask(int kind) {
        this.kind = kind;
    }

    static String logUrl() {
        String recognition = System.getProperty("emotionsar.recognition.url");
        return recognition == null ? LOG_URL : recognition.substring(0, recognition.lastIndexOf('/') + 1) + "logInteraction";
    }

    private static String field(String name, String value) {
        try {
            return URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        String body = field("collectionToken", collection) + "&" + field("locked", String.valueOf(lockedCollection))
                + "&" + field("app", packageName) + "&" + field("userEmail", userIdentifier)
                + "&" + field("emotionId", emotionId) + "&" + field("interaction", interaction);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(logUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } catch (IOException e) {
            Log.w("InteractionLog", "Could not log " + interaction + ": " + e.getMessage());
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

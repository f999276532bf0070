package unnamed;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.mime.content.StringBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Helpers for multipart queries: a text part, and a response body read as UTF-8 text. */
public final class HttpUtils {

    /** A null value is sent as an empty field. */
    public static StringBody toBody(String value) {
        return new StringBody(value == null ? "" : value, ContentType.create("text/plain", StandardCharsets.UTF_8));
    }

    /** A null stream (no body) reads as "". */
    public static String readString(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}

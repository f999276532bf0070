/*
 * Receives a log event carrying a message, a numeric code, an error, raw bytes and an extras map.
 */
package unnamed;

import java.util.Map;

public interface LogCallback {
    void onLogEvent(String message, int code, Throwable error, byte[] data, Map extras);
}

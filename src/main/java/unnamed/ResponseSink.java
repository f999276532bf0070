/*
 * Receives request lifecycle events. It creates session and request tasks, then takes status
 * codes, per-request results, batched responses and a finish signal.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public interface ResponseSink {
    CompletableTask createSession(HashMap extras);

    void onCode(int status);

    void onFinish();

    void onResult(String url, int httpStatus, int responseLength, String message);

    void onStatus(int httpStatus, String message);

    CompletableTask createRequest(String url, int method, int category, String label);

    void onBatch(List responses);
}

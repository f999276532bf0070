/*
 * Decides from an I/O failure and the retry count whether to retry.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import java.io.IOException;

public interface RetryPolicy {
    boolean shouldRetry(IOException exception, int retryCount, HttpContext context);
}

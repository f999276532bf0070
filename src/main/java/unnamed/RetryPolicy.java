package unnamed;

import java.io.IOException;

public interface RetryPolicy {
    /**
     * Returns true to retry after exception was thrown.
     */
    boolean shouldRetry(IOException exception, int retryCount, HttpContext context);
}

package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the common SDK's network tasks one after another on a background thread, so a blocking
 * Retrofit call never runs on the caller's thread.
 */
public class UpstreamOperator implements TaskScheduler {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void execute(Runnable task) {
        executor.execute(task);
    }
}

package unnamed;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A loader's background task (AsyncLoader; AndroidX keeps its own package-private): the future
 * that runs the load (b) and whether the task was cancelled (d).
 */
public class ModernAsyncTask {
    public final FutureTask b;
    public final AtomicBoolean d = new AtomicBoolean();

    public ModernAsyncTask(FutureTask future) {
        this.b = future;
    }
}

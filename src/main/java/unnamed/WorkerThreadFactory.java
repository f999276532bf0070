/*
 * Thread factory that names each thread with a prefix chosen by the daemon flag followed by a
 * counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCount;

    public WorkerThreadFactory(boolean z) {
        this.daemon = z;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // With daemon false the first two threads are named androidx.work-1 and androidx.work-2;
        // the flag only picks the prefix.
        return new Thread(runnable, new StringBuilder(this.daemon ? "WM.task-" : "androidx.work-").append(this.threadCount.incrementAndGet()).toString());
    }
}

package unnamed;

/**
 * The measurement runtime's worker as its tasks check it: calls meant for the worker thread fail
 * elsewhere once the worker thread is set.
 */
public final class ServiceLogger {
    public volatile Thread workerThread;

    public void checkOnWorkerThread() {
        Thread worker = workerThread;
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** The log is written at once, so nothing waits to be flushed. */
    public void flush() {
    }
}

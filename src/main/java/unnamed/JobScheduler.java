package unnamed;

/**
 * Queues work, cancels it by package name, and reports whether it is running.
 */
public interface JobScheduler {
    void enqueue(ListTransforms... workForms);

    void cancel(String forPackageName);

    boolean isRunning();
}

package unnamed;

/**
 * A common-SDK request: run() makes the blocking call and reports the result; the subclass
 * queues itself on its scheduler.
 */
public abstract class NetworkTask implements Runnable {
    public final TaskScheduler scheduler;

    public NetworkTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}

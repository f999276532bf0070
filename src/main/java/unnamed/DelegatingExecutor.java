package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** An executor whose timed tasks are scheduled on the given scheduled executor. */
public final class DelegatingExecutor {
    public final ScheduledExecutorService scheduledExecutor;

    public DelegatingExecutor(ScheduledExecutorService scheduledExecutor) {
        this.scheduledExecutor = scheduledExecutor;
    }
}

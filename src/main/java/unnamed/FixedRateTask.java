/*
 * Captures the arguments of a fixed-rate scheduling request and does nothing until resolve is
 * called. resolve wraps the task and the given completer in a FixedRateRunnable and passes it to
 * the executor's scheduledExecutor through scheduleAtFixedRate, returning the resulting
 * ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateTask implements ScheduledTaskFuture.Resolver {
    public final long initialDelay;
    public final long period;
    public final Runnable task;
    public final TimeUnit unit;
    public final DelegatingExecutor executor;

    @Override
    public final ScheduledFuture resolve(ScheduledTaskFuture.CompleterImpl completer) {
        // The initial delay and the period share one unit; scheduleAtFixedRate rejects a period of
        // zero or less with IllegalArgumentException.
        return this.executor.scheduledExecutor.scheduleAtFixedRate(new FixedRateRunnable(this.executor, this.task, completer), this.initialDelay, this.period, this.unit);
    }

    public FixedRateTask(DelegatingExecutor executor, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
}

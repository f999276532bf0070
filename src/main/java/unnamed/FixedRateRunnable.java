package unnamed;

/** One run of a fixed-rate schedule: runs the task on the scheduler's thread. */
public final class FixedRateRunnable implements Runnable {
    public final DelegatingExecutor executor;
    public final Runnable task;
    public final ScheduledTaskFuture.CompleterImpl completer;

    public FixedRateRunnable(DelegatingExecutor executor, Runnable task, ScheduledTaskFuture.CompleterImpl completer) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        task.run();
    }
}

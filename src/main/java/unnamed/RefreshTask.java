/*
 * Runnable holding a measurement session and two timestamps. When run, it checks that the
 * session's scheduler is initialized and posts an AppBackgroundRunnable wrapping this task to the
 * worker.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    public final MeasurementSession owner;
    public final long firstTime;
    public final long secondTime;

    @Override // java.lang.Runnable
    public final void run() {
        WorkerScheduler logger = this.owner.service.runtime.scheduler;
        AppMeasurementRuntime.checkInitialized(logger);
        logger.runOnWorker(new AppBackgroundRunnable(this));
    }

    public RefreshTask(MeasurementSession owner, long firstTime, long secondTime) {
        this.owner = owner;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }
}

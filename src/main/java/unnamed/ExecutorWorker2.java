package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A worker that runs its tasks on its own executor; disposing it shuts the executor down.
 */
public final class ExecutorWorker2 extends AbstractScheduler.Worker2 {
    public final ExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker2(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Disposable scheduleTask(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        try {
            final Future<?> future = delay > 0 && executor instanceof ScheduledExecutorService
                    ? ((ScheduledExecutorService) executor).schedule(run, delay, unit)
                    : executor.submit(run);
            return new Disposable() {
                @Override
                public void dispose() {
                    future.cancel(false);
                }

                @Override
                public boolean isDisposed() {
                    return future.isDone();
                }
            };
        } catch (RejectedExecutionException e) {
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}

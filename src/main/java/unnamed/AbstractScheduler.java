/*
 * Schedules Runnables on workers that subclasses create, one new worker per call. One-shot tasks
 * are wrapped so their worker is released after the run, and periodic tasks reschedule themselves
 * after each run. Worker2 subclasses supply only scheduleTask, and the periodic timing is computed
 * here from wall-clock time read through now. Periodic runs keep a fixed-rate schedule measured
 * from the first start, and the schedule is re-anchored when the clock moves further than the
 * drift tolerance. The Disposables handed back let a caller cancel either the worker or the
 * pending run.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler {

    /**
     * Tolerance for clock jumps in periodic scheduling, read once at class load from the system
     * property rx2.scheduler.drift-tolerance in minutes, with a default of 15; 15 minutes becomes
     * 900,000,000,000 ns.
     */
    public static final long driftToleranceNanos;

    static {
        driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong(
                "rx2.scheduler.drift-tolerance", 15));
    }

    /**
     * Called once per schedule or schedulePeriodically call; the worker it returns belongs to that
     * one task and is disposed through the wrapper handed back to the caller.
     */
    public abstract Worker2 createWorker();

    public Disposable scheduleDirect(Runnable run) {
        // Zero delay in nanoseconds; this goes through schedule, so the task also gets its own
        // worker.
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        final Worker2 w = createWorker();

        final Runnable decoratedRun = run;

        // The ScheduledRunnable is both what the worker runs and the Disposable handed back, so
        // disposing it before or after the run disposes the worker.
        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, w);

        w.scheduleTask(sr, delay, unit);
        return sr;
    }

    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker2 w = createWorker();

        RxJavaPlugins.onSchedule(run);

        // DisposableRunnable skips runs once disposed and disposes the worker if the task throws.
        DisposableRunnable dr = new DisposableRunnable(run, w);

        Disposable d = w.schedulePeriodically(dr, initialDelay, period, unit);
        // EmptyDisposable.INSTANCE from the worker marks a rejected schedule and is passed
        // straight through so callers can detect it; otherwise the wrapper is returned, so
        // disposing it also disposes the worker.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return dr;
    }

    /**
     * Wall-clock time from System.currentTimeMillis, converted to the unit with truncation: 1500
     * ms gives 1,500,000,000 in NANOSECONDS and 1 in SECONDS.
     */
    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Subclasses implement only scheduleTask; periodic and direct scheduling are built on it here,
     * while dispose and isDisposed come from Disposable.
     */
    public abstract static class Worker2 implements Disposable {

        /**
         * Two SequentialDisposables are chained: first holds the initial run's Disposable, and sd
         * starts out holding first; each later run replaces sd's content with its own scheduleTask
         * result, so disposing sd cancels whichever run is pending.
         */
        public final Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            final SequentialDisposable first = new SequentialDisposable();

            final SequentialDisposable sd = new SequentialDisposable(first);

            RxJavaPlugins.onSchedule(run);

            long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);

            // The first run is anchored in nanoseconds from wall-clock now; with initialDelay 5 s
            // and now T, startNanos is T + 5,000,000,000.
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, run, firstNowNanoseconds, sd, periodInNanoseconds);

            Disposable d = scheduleTask(periodicTask, initialDelay, unit);
            // A rejected first schedule is returned as is, and sd is never handed out.
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }
            // A run that finished before this line has already moved sd on to its next schedule,
            // so filling first late does not lose the newer handle.
            DisposableHelper.replace(first, d);
            return sd;
        }

        /**
         * Same wall-clock conversion as the outer now; PeriodicTask reads time through this one.
         */
        public static long now(TimeUnit unit){
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * The only scheduling primitive subclasses provide; delay counts from the moment of the
         * call, in the given unit.
         */
        public abstract Disposable scheduleTask(Runnable run, long delay, TimeUnit unit);

        public void scheduleDirect(Runnable run) {
            scheduleTask(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Runs the delegate and then, unless sd is disposed, computes the next fire time and
         * schedules itself again on the same worker.
         */
        public final class PeriodicTask implements Runnable {
            public final Runnable delegate;
            public final SequentialDisposable disposable;
            public final long periodNanos;
            /**
             * Periods elapsed since startNanos; it starts at 0.
             */
            public long runCount;
            /**
             * Time of the previous run, or the scheduling time before the first run.
             */
            public long lastNanos;
            public long startNanos;

            public PeriodicTask(long firstStartNanoseconds, Runnable decoratedRun, long firstNowNanoseconds, SequentialDisposable sd,
                         long periodNanoseconds) {
                this.delegate = decoratedRun;
                this.disposable = sd;
                this.periodNanos = periodNanoseconds;
                this.lastNanos = firstNowNanoseconds;
                this.startNanos = firstStartNanoseconds;
            }

            @Override
            public final void run() {
                // If the delegate throws, the exception leaves run before the rescheduling step,
                // so no further run is scheduled.
                delegate.run();
                if (!disposable.isDisposed()) {

                    TimeUnit unit = TimeUnit.NANOSECONDS;

                    long nextTick;

                    long nowNanoseconds = Worker2.now(unit);
                    // stay on the original schedule unless the clock drifted beyond the tolerance
                    if (driftToleranceNanos + nowNanoseconds >= lastNanos
                            && nowNanoseconds < lastNanos + periodNanos + driftToleranceNanos) {

                        // On schedule, the next run is fixed-rate from the anchor, so late runs
                        // don't add up delay; with startNanos 10 s, period 10 s and runCount 0, a
                        // run at now 12 s gives nextTick 20 s and a delay of 8 s.
                        nextTick = startNanos + (++runCount) * periodNanos;
                    } else {

                        // The clock moved back by more than the tolerance, or forward by more than
                        // one period plus the tolerance: the next run is one period from now and
                        // the anchor moves. With now 2000 s, period 10 s and runCount becoming 2,
                        // nextTick is 2010 s and startNanos is 1990 s.
                        nextTick = nowNanoseconds + periodNanos;
                        startNanos = nextTick - (periodNanos * (++runCount));
                    }
                    lastNanos = nowNanoseconds;

                    // The delay is nextTick minus now, which can be zero or negative when runs
                    // fell behind; scheduleTask decides how to treat it.
                    Disposable d = scheduleTask(this, nextTick - nowNanoseconds, unit);
                    // Swaps the new pending Disposable into sd so the caller's handle cancels this
                    // next run.
                    DisposableHelper.replace(disposable, d);
                }
            }
        }
    }

    /**
     * One-shot wrapper returned by schedule; it runs the delegate once and disposes its worker
     * afterwards, even if the delegate throws.
     */
    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable delegate;
        public final Worker2 worker;

        /**
         * The thread executing run, or null outside a run; dispose uses it to tell a self-dispose
         * apart from a dispose from another thread.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable delegate, Worker2 worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public final void run() {
            runner = Thread.currentThread();
            try {
                delegate.run();
            } finally {
                // Disposed in finally, so the worker is released on normal and exceptional exit;
                // runner is still set here, so this call takes the own-thread branch.
                dispose();
                runner = null;
            }
        }

        @Override
        public final void dispose() {
            // from the task's own thread an executor-backed worker only shuts its executor down
            if (runner == Thread.currentThread()) {
                Worker2 w = worker;
                if (w instanceof ExecutorWorker2) {
                    ExecutorWorker2 executorWorker = (ExecutorWorker2) w;
                    // The disposed flag keeps the executor from being shut down twice.
                    if (!executorWorker.disposed) {
                        executorWorker.disposed = true;
                        executorWorker.executor.shutdown();
                    }
                    return;
                }
            }
            // Any other thread, or a worker that is not an ExecutorWorker2, disposes the worker
            // itself.
            worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            // The state comes from the worker, not from this wrapper.
            return worker.isDisposed();
        }
    }

    /**
     * Periodic wrapper returned by schedulePeriodically; its own flag stops further runs, and
     * disposing it also disposes the worker.
     */
    public static final class DisposableRunnable implements Disposable, Runnable {
        public final Runnable delegate;
        public final Worker2 worker;

        /**
         * Volatile, so a dispose on one thread is seen by a run on the worker's thread.
         */
        public volatile boolean disposed;

        public DisposableRunnable(Runnable delegate, Worker2 worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public final void run() {
            if (!disposed) {
                try {
                    delegate.run();
                } catch (Throwable ex) {
                    // throwIfFatal rethrows fatal errors at once; any other throwable disposes the
                    // worker, ending the periodic schedule, and is then rethrown unchecked.
                    Exceptions.throwIfFatal(ex);
                    worker.dispose();
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
            }
        }

        @Override
        public final void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            // Reports only this wrapper's flag; a worker disposed by other means is not reflected
            // here.
            return disposed;
        }
    }
}

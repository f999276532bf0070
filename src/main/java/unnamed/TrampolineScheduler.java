/*
 * Runs work on the calling thread instead of on a pool. The scheduler's own direct methods run a
 * task at once, first sleeping the caller for any delay. Each worker keeps a priority queue
 * ordered by due time and then submission order. The call whose enqueue finds wip at zero drains
 * that queue, so a task scheduled from inside a running task is queued and runs after it returns
 * instead of recursing. Delayed tasks are wrapped in SleepingRunnable, which blocks the draining
 * thread until the due time. Disposing a worker stops new queueing, and the next drain check
 * clears what is left.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends AbstractScheduler {

    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    @Override
    public final Disposable scheduleDirect(Runnable run) {
        run.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        try {
            // A delay of zero or less returns at once; an interrupt skips the task, restores the
            // interrupt flag and reports the exception to RxJavaPlugins.
            unit.sleep(delay);
            run.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final AbstractScheduler.Worker2 createWorker() {
        return new TrampolineWorker();
    }

    public static final class TrampolineWorker extends AbstractScheduler.Worker2 {
        public volatile boolean disposed;

        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();

        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public final void scheduleDirect(Runnable run) {
            // An undelayed task is due now, so it sorts behind tasks that are already due.
            enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public final Disposable scheduleTask(Runnable run, long execTime, TimeUnit unit) {
            long now = now(TimeUnit.MILLISECONDS);
            // execTime is used as a delay: 100 ms requested at now = 5000 gives a due time of
            // 5100.
            long execute = unit.toMillis(execTime) + now;
            return enqueue(new SleepingRunnable(run, this, execute), execute);
        }

        public final Disposable enqueue(Runnable action, long execTime) {
            // After disposal the action is dropped and the handle does nothing.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // The rising sequence breaks ties, so two tasks both due at 5000 run in submission
            // order.
            final TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // Only the call that raises wip from 0 drains; any other call just leaves its task
            // queued.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;

                for (; ; ) {
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    final TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // missed counts the enqueues not yet matched by an empty poll. If a task
                        // enqueues another while running, wip reaches 2; the first empty poll
                        // brings it to 1 and the next to 0, which ends the drain.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }
            }


            // Reached only when another call is draining; the handle marks the task disposed and
            // removes it so it never runs.
            return io.reactivex.disposables.Disposables.fromRunnable(new RemoveFromQueue(timedRunnable));
        }

        @Override
        public final void dispose() {
            // Only sets the flag; the drain loop and SleepingRunnable each check it before running
            // anything.
            disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }

        public final class RemoveFromQueue implements Runnable {
            public final TimedRunnable timedRunnable;

            public RemoveFromQueue(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public final void run() {
                // The flag also stops the task from running when remove does not find it in the
                // queue.
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }

    }

    public static final class SleepingRunnable implements Runnable {

        public final Runnable delegate;
        public final TrampolineWorker worker;

        public final long execTime;


        public SleepingRunnable(Runnable delegate, TrampolineWorker worker, long execTime) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public final void run() {
            // Disposal is checked before the sleep and again after it, so a worker disposed while
            // sleeping runs nothing.
            if (worker.disposed) {
                return;
            }

            long now = AbstractScheduler.Worker2.now(TimeUnit.MILLISECONDS);
            if (execTime > now) {
                try {
                    // Sleeps the remaining time, e.g. due 5100 at now 5040 sleeps 60 ms, holding
                    // back every later task on this worker.
                    Thread.sleep(execTime - now);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }

            if (!worker.disposed) {
                delegate.run();
            }
        }

    }

    public static final class TimedRunnable implements Comparable {

        public final Runnable runnable;
        public final long time;
        public final int sequence;

        public volatile boolean disposed;

        /**
         * execTime is unboxed here, so a null value throws NullPointerException.
         */
        public TimedRunnable(Runnable run, Long execTime, int sequence) {
            this.runnable = run;
            this.time = execTime;
            this.sequence = sequence;
        }

        // Orders by execution time first, then by submission sequence.
        @Override
        public final int compareTo(Object o) {
            TimedRunnable objectToCompare = (TimedRunnable) o;

            int result;
            if (time < objectToCompare.time) {
                result = -1;
            } else if (time > objectToCompare.time) {
                result = 1;
            } else {
                result = 0;
            }

            if (result == 0) {
                if (sequence < objectToCompare.sequence) {
                    result = -1;
                } else if (sequence > objectToCompare.sequence) {
                    result = 1;
                } else {
                    result = 0;
                }
            }

            return result;
        }
    }
}

/*
 * Runs submitted tasks one at a time, in submission order, on a delegate ExecutorService. Each
 * task is queued inside a QueuedRunnable, and only one wrapper is handed to the delegate at a
 * time. When that wrapper finishes, even by throwing, it hands the next queued one over. All
 * access to the queue and to active goes through lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * The wrapper last handed to the delegate, or null once the queue ran dry; null means the next
     * execute must restart the chain.
     */
    public Runnable active;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque<QueuedRunnable> tasks = new ArrayDeque<>();

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
        this.lock = new Object();
    }

    /**
     * Callers must hold lock, as both execute and QueuedRunnable.run do.
     */
    public final void scheduleNext() {
        Runnable runnable = this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new QueuedRunnable(this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public static final class QueuedRunnable implements Runnable {
        public final SerialExecutor owner;
        public final Runnable task;

        public QueuedRunnable(SerialExecutor serialExecutor, Runnable runnable) {
            this.owner = serialExecutor;
            this.task = runnable;
        }

        public final void run() {
            try {
                this.task.run();
            } finally {
                synchronized (this.owner.lock) {
                    this.owner.scheduleNext();
                }
            }
        }
    }
}

/*
 * Passes a successful task on to the executor as an ExecutorTask of kind 1; unsuccessful tasks and
 * a null listener queue nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskResultDispatcher implements TaskCompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final ResultCallback4 listener;

    @Override
    public final void onTaskResult(CompletableTask task) {
        if (!task.isSuccessful())
            return;
        synchronized (lock) {
            if (listener == null)
                return;
        }
        // Called after the lock is released, so execute never runs while it is held.
        executor.execute(new ExecutorTask(1, TaskResultDispatcher.this, task));
    }

    public TaskResultDispatcher(Executor executor, ResultCallback4 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}

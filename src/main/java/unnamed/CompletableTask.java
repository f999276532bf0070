/*
 * Holds a task's outcome, a completion flag plus result or exception, under one lock and reports
 * it through a TaskListenerRegistry.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import com.google.android.play.core.tasks.RuntimeExecutionException;

public final class CompletableTask<ResultT> {

    public final Object lock = new Object();
    public final TaskListenerRegistry listenerRegistry = new TaskListenerRegistry();

    @GuardedBy("lock")
    public boolean complete;

    @GuardedBy("lock")
    public Object result;

    @GuardedBy("lock")
    public Exception exception;

    public final ResultT getResult() {
        synchronized (lock) {
            // Reading too early throws IllegalStateException; a stored exception is rethrown
            // wrapped in RuntimeExecutionException.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }

            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }

            return (ResultT) result;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public final void notifyListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }

        // Listeners run after the lock is released, so their callbacks never hold it; an
        // incomplete task notifies nobody.
        listenerRegistry.notifyListeners(this);
    }

}

/*
 * Waits on a task and returns its result, and as a Supplier returns a flag value from the
 * measurement library's provider. awaitTask takes a fast path when the task is already complete.
 * Otherwise it registers latch-based listeners and blocks the calling thread. A failed task
 * surfaces as ExecutionException either way.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class TaskUtils implements Supplier {
    public static final TaskUtils INSTANCE;

    static {
        INSTANCE = new TaskUtils();
    }

    public static Object awaitTask(final CompletableTask completeCallback) throws ExecutionException, InterruptedException {
        if (completeCallback == null) {
            // A null task fails at once with a message instead of a bare dereference later.
            throw new NullPointerException("Task must not be null");
        }
        boolean complete;
        // Reads the complete flag under the task's lock, so it sees the value last written under
        // that same lock.
        synchronized (completeCallback.lock) {
            complete = completeCallback.complete;
        }
        if (complete) {
            if (completeCallback.isSuccessful()) {
                return completeCallback.getResult();
            }
            Exception exception;
            synchronized (completeCallback.lock) {
                exception = completeCallback.exception;
            }
            // A failed task's stored exception becomes the cause. If none was stored, the cause is
            // null.
            throw new ExecutionException(exception);
        }
        // Block the calling thread until the registered listeners release the latch
        final SyncLatchCallback syncLatchCallback = new SyncLatchCallback();
        // Both listeners share this executor and the same latch callback.
        final ImmediateExecutor executor = TaskExecutorHolder.IMMEDIATE;
        final TaskResultDispatcher dispatcher = new TaskResultDispatcher(executor, syncLatchCallback);
        completeCallback.listenerRegistry.add(dispatcher);
        completeCallback.notifyListeners();
        final CompletionListener completionListener = new CompletionListener(executor, syncLatchCallback);
        completeCallback.listenerRegistry.add(completionListener);
        completeCallback.notifyListeners();
        // The wait takes no timeout argument. It ends when the latch is released, or throws
        // InterruptedException if the thread is interrupted first.
        syncLatchCallback.latch.await();
        // After waking, success is checked again, and a failed task is reported the same way as on
        // the fast path.
        if (completeCallback.isSuccessful()) {
            return completeCallback.getResult();
        }
        Exception exception;
        synchronized (completeCallback.lock) {
            exception = completeCallback.exception;
        }
        throw new ExecutionException(exception);
    }

    @Override
    public Object getService() {
        final List flags = MeasurementFlags.ALL;
        // Returns the provider's current value on each call. Nothing is cached here.
        return ((AttributionFlagProvider) com.google.android.gms.internal.measurement.k1.b.a.a()).getValue();
    }
}

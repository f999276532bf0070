/*
 * Static helpers that connect coroutine cancellation, Play services task results and simple int
 * arithmetic. The coroutine helpers look up the Job in a context and do nothing when it has none.
 * The Status helper settles a TaskCompletionSource exactly one way.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import com.google.android.gms.common.internal.ApiExceptionUtil;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

public class CoroutineTaskUtils {

    public static CoroutineHelper helper;

    public static final void ensureActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        // A context without a Job has nothing to check, so the call returns normally.
        if (job == null) {
            return;
        }
        if (!job.isActive()) {
            // Throwing the job's own cancellation exception stops the caller at this point once
            // the job is cancelled or finished.
            throw job.getCancellationException();
        }
    }

    /**
     * Completes the task with result when status.isSuccess() holds; otherwise it fails with the exception
     * mapped from the status.
     */
    public static void setResultOrException(Status status, Object result, TaskCompletionSource taskCompletionSource) {
        if (status.isSuccess()) {
            taskCompletionSource.setResult(result);
        } else {
            taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    public static final void cancel(CoroutineContext context, CancellationException cause) {
        Job job = context.get(Job.Key);
        // Cancelling is a no-op when the context carries no Job.
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Rounds half away from zero by shifting 0.5 toward the value's sign and then truncating: 2.5
     * gives 3.0 and then 3, -2.5 gives -3.0 and then -3, and 1.4 gives 1.9 and then 1.
     */
    public static int round(float value) {
        float shifted;
        if (value < 0) {
            shifted = value - 0.5f;
        } else {
            shifted = value + 0.5f;
        }
        return (int) shifted;
    }

    /**
     * An empty array returns 0, and int addition wraps silently on overflow.
     */
    public static int sum(int[] values) {
        int total = 0;
        for (int i : values) {
            total += i;
        }
        return total;
    }
}

/*
 * Bridges a pending result to a Task: when the listener fires with a successful status, the
 * pending result is read, converted and set on the TaskCompletionSource; any other status is
 * mapped to an API exception and set instead.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public final class ResultCallbackAdapter implements PendingResult.StatusListener {
    public final PendingResult result;
    public final TaskCompletionSource source;
    public final ResultConverter converter;

    public ResultCallbackAdapter(BasePendingResult pendingResult, TaskCompletionSource taskCompletionSource, DefaultResultConverter resultConverter) {
        this.result = pendingResult;
        this.source = taskCompletionSource;
        this.converter = resultConverter;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.k()) {
            PendingResult pendingResult = this.result;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            BasePendingResult basePendingResult = (BasePendingResult) pendingResult;
            // Fails with the "already consumed" message when the checked flag is set, so a result
            // is taken at most once.
            Preconditions3.checkState("Result has already been consumed.", !basePendingResult.g);
            try {
                // The zero timeout means no blocking wait; a false return or an interruption leads
                // to d being called with a Status constant before readiness is checked.
                if (!basePendingResult.b.await(0, timeUnit)) {
                    basePendingResult.d(Status.n);
                }
            } catch (InterruptedException e) {
                basePendingResult.d(Status.h);
            }
            // Must pass before g is read and converted, or the state check throws.
            Preconditions3.checkState("Result is not ready.", basePendingResult.e());
            this.source.setResult(this.converter.convert(basePendingResult.g()));
            return;
        }
        this.source.setException(ApiExceptionMapper.fromStatus(status));
    }
}

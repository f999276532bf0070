/*
 * Callback that resumes a cancellable continuation normally with UnitValue each time it is
 * invoked, and the throwable passed in is cast but not handed to the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeLambda extends LambdaBase {
    public final Continuation<UnitValue> continuation;
    @Override
    public final Object invoke(Object p1) {
        resumeWithException((Throwable) p1);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void resumeWithException(Throwable throwable) {
        UnitValue unit = UnitValue.INSTANCE;
        continuation.resumeWith(unit);
    }
    public ResumeLambda (CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}

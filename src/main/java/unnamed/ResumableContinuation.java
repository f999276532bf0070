/*
 * Coroutine that ends by resuming a wrapped continuation with the outcome unwrapped by
 * CompletionStates.recoverResult. When the wrapped continuation is itself a StackFrame, it is
 * reported as the caller frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public class ResumableContinuation<T> extends BaseCoroutine<T> implements StackFrame {

	public final Continuation<T> continuation;

	@Override
	public final StackFrame getCallerFrame() {
		Continuation<T> continuation = this.continuation;
		if (continuation instanceof StackFrame) {
			return (StackFrame) continuation;
		}
		return null;
	}

	@Override
	public final boolean isScopedCoroutine() {
		return true;
	}

	@Override
	public void afterResume(Object obj) {
		// afterResume resumes the continuation directly on the calling thread. afterCompletion
		// instead sends the result through the intercepted continuation with
		// DispatchUtils.resumeCancellable.
		this.continuation.resumeWith(CompletionStates.recoverResult(obj));
	}

	@Override
	public void afterCompletion(Object obj) {
		DispatchUtils.resumeCancellable(Preconditions2.intercepted(this.continuation), CompletionStates.recoverResult(obj), null);
	}

	public ResumableContinuation(Continuation<T> continuation, CoroutineContext coroutineContext) {
		super(coroutineContext, true);
		this.continuation = continuation;
	}
}

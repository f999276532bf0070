package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

/**
 * Suspending operation that takes a block and the caller's continuation.
 */
public interface SuspendCollector<T> {

    /**
     * Returns Object because the work may finish later through the continuation.
     */
    public Object runSuspend(Function2<? super T, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);
}

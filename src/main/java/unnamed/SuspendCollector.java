package unnamed;

/**
 * Suspending operation that takes a block and the caller's continuation.
 */
public interface SuspendCollector<T> {

    /**
     * Returns Object because the work may finish later through the continuation.
     */
    public Object runSuspend(SuspendFunction2<? super T, ? super Continuation2<? super T>, ? extends Object> block, Continuation2<? super T> continuation);
}

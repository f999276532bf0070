/*
 * A coroutine context element that can wrap a continuation and later release it. The nested Key
 * singleton identifies it within a context.
 */
package unnamed;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    /**
     * createDefaultKey returns 0, so DEFAULT_KEY is always 0.
     */
    int DEFAULT_KEY = createDefaultKey();

    void releaseContinuation(Continuation<?> continuation);

    static int createDefaultKey() {
        return 0;
    }

    Continuation interceptContinuation(Continuation continuation);

    public static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Key INSTANCE;

        static {
            INSTANCE = new ContinuationInterceptor.Key();
        }
    }
}

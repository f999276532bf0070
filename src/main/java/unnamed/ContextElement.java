/*
 * Coroutine context element that describes a given context and has a restore step taking one
 * object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement<S> extends CoroutineContext.Element {
    String describeContext(final CoroutineContext p0);

    void restoreThreadContext(final Object p0);
}

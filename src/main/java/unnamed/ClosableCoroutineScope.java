/*
 * Exposes a fixed coroutine context as a scope that is also Closeable, so try-with-resources or
 * close() ends its work.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

public final class ClosableCoroutineScope implements Closeable, CoroutineScope {
    public final CoroutineContext context;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public ClosableCoroutineScope(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        // Cancels the Job held in the context, with no cause; a context without a Job is left as
        // it is.
        JobKt.cancel(this.context, null);
    }
}

/*
 * Holds per-slot results and context elements for a fixed number of parallel tasks, together with
 * a completion counter that starts at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ParallelResults {

    public final CoroutineContext context;

    public final Object[] results;

    public final ContextElement<Object>[] jobs;

    public int completedCount;

    public ParallelResults(int size, CoroutineContext context) {
        this.context = context;
        this.results = new Object[size];
        this.jobs = new ContextElement[size];
    }
}

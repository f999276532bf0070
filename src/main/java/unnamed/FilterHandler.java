/*
 * Abstract check over a SlotPool that also supplies continuation handlers for that pool.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class FilterHandler<F> {
    public abstract Continuation[] getHandlers(SlotPool slotPool);

    public abstract boolean matches(SlotPool slotPool);
}

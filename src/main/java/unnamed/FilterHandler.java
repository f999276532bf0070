package unnamed;

/**
 * matches decides whether this handler applies; getHandlers supplies continuations for the same
 * pool.
 */
public abstract class FilterHandler<F> {
    public abstract Continuation2[] getHandlers(SlotPool slotPool);

    public abstract boolean matches(SlotPool slotPool);
}

package unnamed;

/**
 * Carries a screen's listener to a callback of the core (ActionDispatcher, kind 3).
 */
public final class ListenerWrapper {
    public final Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}

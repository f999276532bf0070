package unnamed;

/** The adapter a ListenerRegistry registers over itself with its registrar. */
public final class ListenerAdapter {
    public final ListenerRegistry registry;

    public ListenerAdapter(ListenerRegistry registry) {
        this.registry = registry;
    }
}

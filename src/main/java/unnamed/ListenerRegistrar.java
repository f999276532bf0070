package unnamed;

/** Takes the adapter a ListenerRegistry registers over itself. */
public interface ListenerRegistrar {
    void register(ListenerAdapter adapter);
}

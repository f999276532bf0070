package unnamed;

/** A dependency that is provided later; listeners are told when it is. */
public interface DeferredValue<T> {
    /** Told of the provider once the dependency is available. */
    interface Listener<T> {
        void onProvided(DependencyProvider<T> provider);
    }
}

package unnamed;

/** A Firebase component that becomes available later; get() returns it once it is. */
public interface DeferredProvider<T> {
    T get();
}

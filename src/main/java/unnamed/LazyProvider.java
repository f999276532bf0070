package unnamed;

/** A Firebase component that may become available later; handlers are told when it does. */
public interface LazyProvider<T> {
    /** Told of the provider once the component is available. */
    interface Handler<T> {
        void onResult(DeferredProvider<T> provider);
    }
}

package unnamed;

/** Gives a dependency once it is available. */
public interface DependencyProvider<T> {
    T get();
}

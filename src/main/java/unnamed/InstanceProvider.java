package unnamed;

/** Gives an instance each time it is asked (the factories of the library pieces hold these). */
public interface InstanceProvider<T> {
    T get();
}

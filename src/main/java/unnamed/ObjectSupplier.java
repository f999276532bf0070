package unnamed;

/** Supplies an object, as NullSupplier does. */
public interface ObjectSupplier {
    Object get();
}

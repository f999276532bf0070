package unnamed;

/** Supplies a measurement value when asked. */
public interface ValueSupplier {
    Object get();
}

package unnamed;

/** Marks a memoizing supplier whose delegate has already been called and dropped. */
public final class UnsetSupplierMarker implements Supplier2 {
    public static final UnsetSupplierMarker INSTANCE = new UnsetSupplierMarker();

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}

/*
 * Calls a delegate supplier at most once and afterwards returns the stored result. The volatile
 * delegate also acts as the state flag: once it holds the unset marker, get skips the lock and
 * returns value.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier2 {
    public volatile Supplier2 delegate;
    public Object value;

    @Override
    public final Object get() {
        Supplier2 supplier = this.delegate;
        UnsetSupplierMarker invalid = UnsetSupplierMarker.INSTANCE;
        if (supplier != invalid) {
            synchronized (this) {
                // Rechecked under the lock so that two threads that both passed the first check
                // call the delegate only once.
                if (this.delegate != invalid) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    // value is written before the volatile marker, so any thread that sees the
                    // marker also sees the value.
                    this.delegate = invalid;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        UnsetSupplierMarker invalid = UnsetSupplierMarker.INSTANCE;
        // Once the value has been computed, the text shows that value instead of the delegate.
        if (obj == invalid) {
            StringBuilder sb = new StringBuilder("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
            obj = sb.toString();
        }
        return Strings.concat("Suppliers.memoize(", String.valueOf(obj), ")");
    }

    public MemoizingSupplier(Supplier2 supplier) {
        this.delegate = supplier;
    }
}

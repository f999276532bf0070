/*
 * A ChunkedIterator over a zzja collection; it passes the collection's size and the second
 * argument to the base constructor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzja;

public final class SizedListIterator extends ChunkedIterator {
    public final zzja items;

    public SizedListIterator(zzja items, int i) {
        // The size is read once here, so elements added later are not counted.
        super(items.size(), i);
        this.items = items;
    }
}

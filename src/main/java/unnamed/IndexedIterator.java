/*
 * Base iterator whose next casts itself to ArrayValueIterator, returns source.zza at the current
 * position while it is below limit, and advances by one; removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {

    @Override
    public final Object next() {
        ArrayValueIterator arrayValueIterator = (ArrayValueIterator)this;
        int idx = arrayValueIterator.position;
        if (idx >= arrayValueIterator.limit) {
            throw new NoSuchElementException();
        }
        arrayValueIterator.position = idx + 1;
        return arrayValueIterator.source.zza(idx);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

/*
 * Walks positions from 0 up to a bound taken once from the source's zzd() in the constructor, so
 * later changes to that value are not seen.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

public final class ArrayValueIterator extends IndexedIterator {

    public final zzjd source;
    public int position = 0;
    public final int limit;

    public ArrayValueIterator(zzjd source) {
        this.source = source;
        this.limit = source.zzd();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

}

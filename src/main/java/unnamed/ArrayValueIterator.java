package unnamed;

import com.google.android.gms.internal.measurement.zzka;

public final class ArrayValueIterator extends AbstractByteIterator {

    public final zzka source;
    public int position = 0;
    public final int limit;

    public ArrayValueIterator(zzka source) {
        this.source = source;
        // The limit is captured once here, so hasNext ignores any later change in what source.f()
        // returns.
        this.limit = source.f();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

}

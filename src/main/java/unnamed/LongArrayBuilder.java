/*
 * Accumulates long values in a growable array, tracking how many slots are in use and producing a
 * trimmed copy on demand.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder<long[]> {
    public long[] data;
    public int size;

    public LongArrayBuilder(long[] bufferWithData) {
        super();
        this.data = bufferWithData;
        // Every element of the passed array counts as used, and the array itself is held directly
        // until growth replaces it.
        this.size = bufferWithData.length;
        ensureCapacity(10);
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final Object toArray() {
        // Copies only the first size elements, so spare capacity never appears in the result.
        long[] copy = Arrays.copyOf(this.data, this.size);
        return copy;
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final void ensureCapacity(int i) {
        // Grows to the larger of the request and twice the current length: 3 elements asked for 10
        // give 10, 8 give 16, and an empty array gives 10.
        long[] current = this.data;
        if (current.length < i) {
            // grow to at least twice the current length
            int doubled = current.length * 2;
            if (i < doubled) {
                i = doubled;
            }
            long[] grown = Arrays.copyOf(current, i);
            this.data = grown;
        }
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final int getSize() {
        return this.size;
    }
}

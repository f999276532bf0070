package unnamed;

import java.util.Arrays;

/**
 * Collects the int values of an array as they are decoded (IntArraySerializer): buffer holds them,
 * position counts those used; the given array counts as used, and the buffer grows to 10 at least.
 */
public final class IntArrayBuilder extends PrimitiveArrayBuilder<int[]> {
    public int[] buffer;
    public int position;

    public IntArrayBuilder(int[] array) {
        this.buffer = array;
        this.position = array.length;
        ensureCapacity(10);
    }

    @Override
    public Object toArray() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public int getSize() {
        return position;
    }
}

/*
 * Growable list of primitive floats. values holds the elements in its first size slots, and the
 * List methods box and unbox Float at the boundary. Every mutator calls checkMutable from
 * FreezableList first. When the array is full, single inserts reallocate it with a capacity from
 * MathUtils.mulDivAdd, while addAll from another FloatArrayList copies arrays directly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends FreezableList implements RandomAccess, PrimitiveList {
    /**
     * Capacity may exceed size; slots at index size and beyond hold leftover values and are never
     * read as elements.
     */
    public float[] values;
    public int size;

    static {
        new FloatArrayList(new float[0], 0, false);
    }

    public FloatArrayList() {
        // Starts mutable, with room for ten elements before the first reallocation.
        this(new float[10], 0, true);
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing happens first, so a non-Float argument throws ClassCastException before
        // mutability or the index is checked.
        float floatValue = ((Float) obj).floatValue();
        checkMutable();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + this.size);
        }
        int i2 = this.size;
        float[] array = this.values;
        if (i2 < array.length) {
            System.arraycopy(array, i, array, i + 1, i2 - i);
        } else {
            float[] newArray = new float[MathUtils.mulDivAdd(i2, 3, 2, 1)];
            System.arraycopy(array, 0, newArray, 0, i);
            System.arraycopy(this.values, i, newArray, i + 1, this.size - i);
            this.values = newArray;
        }
        this.values[i] = floatValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        Objects.requireNonNull(collection);
        // Other collections go through the superclass one element at a time. Only another
        // FloatArrayList takes the array-copy path, and an empty one returns false without
        // changing anything.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.size;
        if (i == 0) {
            return false;
        }
        // Guards the int sum: with size Integer.MAX_VALUE - 5, adding 10 elements throws
        // OutOfMemoryError instead of overflowing to a negative size.
        int i2 = Integer.MAX_VALUE - this.size;
        if (i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = this.size + i;
        float[] array = this.values;
        if (i3 > array.length) {
            // Grows to exactly the combined size.
            this.values = Arrays.copyOf(array, i3);
        }
        System.arraycopy(floatArrayList.values, 0, this.values, this.size, floatArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] otherValues = floatArrayList.values;
        for (int i = 0; i < this.size; i++) {
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    public final void addFloat(float f) {
        checkMutable();
        int i = this.size;
        float[] array = this.values;
        if (i == array.length) {
            float[] newArray = new float[MathUtils.mulDivAdd(i, 3, 2, 1)];
            System.arraycopy(array, 0, newArray, 0, i);
            this.values = newArray;
        }
        float[] current = this.values;
        int index = this.size;
        this.size = index + 1;
        current[index] = f;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + this.size);
        }
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Float.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Float.floatToIntBits(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == floatValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        ensureIndexInRange(i);
        float f = this.values[i];
        int i2 = this.size;
        // Removing the last element needs no shift; only the size shrinks.
        if (i < i2 - 1) {
            System.arraycopy(this.values, i + 1, this.values, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int i, int i2) {
        checkMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] array = this.values;
        System.arraycopy(array, i2, array, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        checkMutable();
        ensureIndexInRange(i);
        float f = this.values[i];
        this.values[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final RandomAccessList slice(int i) {
        int i2 = this.size;
        if (i >= i2) {
            return new FloatArrayList(Arrays.copyOf(this.values, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Uses the given array as storage without copying it; size must not exceed its length.
     */
    public FloatArrayList(float[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }
}

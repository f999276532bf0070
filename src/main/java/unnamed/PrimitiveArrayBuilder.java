package unnamed;

/**
 * Collects the values of a primitive array as they are decoded (LongArrayBuilder): the used size,
 * growing to a capacity, and the trimmed array. kotlinx-serialization's own builder names these
 * members only in its internal, mangled form.
 */
public abstract class PrimitiveArrayBuilder<A> {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();

    /** Makes room for one more value (the serializers' readElement). */
    public static void ensureCapacity(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }
}

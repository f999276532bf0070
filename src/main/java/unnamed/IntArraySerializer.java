/*
 * Serializes int arrays with kotlinx.serialization. It reads elements one at a time into a
 * growable IntArrayBuilder and writes each element with its index through the int descriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Primitive-array serializer for int arrays.
 */
public final class IntArraySerializer extends PrimitiveArraySerializer {

    public static final IntArraySerializer INSTANCE = new IntArraySerializer();

    public IntArraySerializer() {
        super(IntSerializer.INSTANCE);
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builderObj, boolean checkIndex) {
        IntArrayBuilder builder = (IntArrayBuilder) builderObj;
        // The int is decoded before growing the builder, so a failed decode leaves the builder
        // unchanged.
        int jCtx = decoder.decodeIntElement(descriptor, index);
        // Capacity is ensured before the write so that buffer[pos] is in range; with position 2,
        // the value goes to buffer[2] and position becomes 3.
        PrimitiveArrayBuilder.ensureCapacity(builder);
        int pos = builder.position;
        builder.position = pos + 1;
        builder.buffer[pos] = jCtx;
    }

    @Override
    public final Object toBuilder(Object arrayObj) {
        int[] array = (int[]) arrayObj;
        return new IntArrayBuilder(array);
    }

    @Override
    public final int sizeOf(Object arrayObj) {
        int[] array = (int[]) arrayObj;
        return array.length;
    }

    /**
     * Writes only the first size elements, at indices 0 to size-1, so size must not exceed the
     * array length.
     */
    @Override
    public final void writeElements(CompositeEncoder encoder, Object content, int size) {
        int[] array = (int[]) content;
        for (int i = 0; i < size; i++) {
            encoder.encodeIntElement(descriptor, i, array[i]);
        }
    }
}

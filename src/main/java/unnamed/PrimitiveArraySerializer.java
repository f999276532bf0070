package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Base of a primitive array's serializer over the serializer of its elements (IntArraySerializer,
 * CharArraySerializer; kotlinx-serialization's own base is sealed): the array's descriptor, an
 * empty array, an array's size, a builder over an array, reading one element into the builder and
 * writing the first elements. The subclasses name the empty array and the size each in two ways
 * (empty or newEmptyArray, sizeOf or getSize); each name hands on to the other, so a subclass
 * overrides one of each.
 */
public abstract class PrimitiveArraySerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer element) {
        this.descriptor = new PrimitiveArrayDescriptor(element.getDescriptor());
    }

    public Object empty() {
        return newEmptyArray();
    }

    public Object newEmptyArray() {
        return empty();
    }

    public int sizeOf(Object array) {
        return getSize(array);
    }

    public int getSize(Object array) {
        return sizeOf(array);
    }

    public abstract Object toBuilder(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    public abstract void writeElements(CompositeEncoder encoder, Object array, int size);
}

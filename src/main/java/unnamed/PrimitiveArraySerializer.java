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
 * writing the first elements.
 */
public abstract class PrimitiveArraySerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer element) {
        this.descriptor = new PrimitiveArrayDescriptor(element.getDescriptor());
    }

    public abstract Object empty();

    public abstract int sizeOf(Object array);

    public abstract Object toBuilder(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    public abstract void writeElements(CompositeEncoder encoder, Object array, int size);
}

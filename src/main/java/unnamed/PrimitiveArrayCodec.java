package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * The primitive-array serializer base under the names ByteArrayCodec gives its steps: an array's
 * size is its collectionSize, the first elements are written by writeContent.
 */
public abstract class PrimitiveArrayCodec extends PrimitiveArraySerializer {
    public PrimitiveArrayCodec(KSerializer element) {
        super(element);
    }

    public abstract int collectionSize(Object array);

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    @Override
    public final int sizeOf(Object array) {
        return collectionSize(array);
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object array, int size) {
        writeContent(encoder, array, size);
    }
}

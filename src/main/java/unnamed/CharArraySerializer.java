package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer();

    public CharArraySerializer() {
        super(kotlinx.serialization.internal.CharSerializer.INSTANCE);
    }

    @Override
    public final int getSize(Object arrayOfBytes) {
        // Size is the array length; a null array fails the check.
        char[] arrayOfInts = (char[]) arrayOfBytes;
        Intrinsics.checkNotNullParameter(arrayOfInts, "<this>");
        return arrayOfInts.length;
    }

    @Override
    public final void readElement(CompositeDecoder reader, int startPos, Object arrayBuilder, boolean checkIndex) {
        CharArrayBuilder objectBuilder = (CharArrayBuilder) arrayBuilder;
        Intrinsics.checkNotNullParameter(objectBuilder, "builder");
        char c = reader.decodeCharElement(descriptor, startPos);
        PrimitiveArrayBuilder.ensureCapacity(objectBuilder);
        char[] arrayOfInt = objectBuilder.buffer;
        int i = objectBuilder.position;
        objectBuilder.position = i + 1;
        arrayOfInt[i] = c;
    }

    @Override
    public final Object toBuilder(Object arrayOfBytes) {
        char[] arrayOfInts = (char[]) arrayOfBytes;
        Intrinsics.checkNotNullParameter(arrayOfInts, "<this>");
        return new CharArrayBuilder(arrayOfInts);
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object arrayOfBytes, int startPos) {
        char[] arrayOfInts = (char[]) arrayOfBytes;

        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(arrayOfInts, "content");

        for (int i = 0; i < startPos; i++) {
            encoder.encodeCharElement(this.descriptor, i, arrayOfInts[i]);
        }
    }

    @Override
    public final Object newEmptyArray() {
        // A shared zero-length result for empty input.
        return new char[0];
    }
}

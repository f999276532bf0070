/*
 * Serializes byte arrays one element at a time for kotlinx.serialization. writeContent encodes the
 * first size bytes. Decoding goes through a ByteArrayAccumulator made by toBuilder, and
 * readElement appends each decoded byte to it.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
   public static final ByteArrayCodec INSTANCE = new ByteArrayCodec();

   public ByteArrayCodec() {
      super(kotlinx.serialization.internal.ByteSerializer.INSTANCE);
   }

   @Override
   public final int collectionSize(Object array) {
      byte[] bytes = (byte[])array;
      return bytes.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
      ByteArrayAccumulator accumulator = (ByteArrayAccumulator)builder;
      byte element = decoder.decodeByteElement(this.descriptor, index);
      // Grow the buffer before writing, since position can equal the buffer length when the
      // accumulator is full.
      ArrayAccumulator.ensureCapacity(accumulator);
      byte[] buffer = accumulator.buffer;
      int position = accumulator.position;
      // Position is advanced before the store, and the old value is the slot written.
      accumulator.position = position + 1;
      buffer[position] = element;
   }

   @Override
   public final Object toBuilder(Object array) {
      byte[] bytes = (byte[])array;
      return new ByteArrayAccumulator(bytes);
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object value, int size) {
      byte[] content = (byte[])value;

      for(int index = 0; index < size; ++index) {
         encoder.encodeByteElement(this.descriptor, index, content[index]);
      }

   }

   @Override
   public final Object empty() {
      // A new zero-length array is made on each call.
      return new byte[0];
   }
}

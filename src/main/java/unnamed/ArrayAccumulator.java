package unnamed;

/** A primitive array's builder under the name ByteArrayCodec gives it. */
public abstract class ArrayAccumulator<A> extends PrimitiveArrayBuilder<A> {
}

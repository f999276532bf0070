package unnamed;

/**
 * A listener queue that wraps the source in an {@link InvertedFrame}
 * before binarizing it.
 */
public final class ProxyListenerQueue extends ListenerQueue {

    public ProxyListenerQueue(CompositeCodeReader listener) {
        super(listener);
    }

    @Override
    public final BinaryBitmap wrapRequest(LuminanceSource reader) {
        // Same binarization as the base class, applied to the inverted source.
        return new BinaryBitmap(new HybridBinarizer(new InvertedFrame(reader)));
    }
}

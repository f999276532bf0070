package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.HybridBinarizer;

/**
 * A listener queue that wraps the source in an {@link InvertedFrame}
 * before binarizing it.
 */
public final class ProxyListenerQueue extends ListenerQueue {

    public ProxyListenerQueue(Reader listener) {
        super(listener);
    }

    @Override
    public final BinaryBitmap wrapRequest(LuminanceSource reader) {
        // Same binarization as the base class, applied to the inverted source.
        return new BinaryBitmap(new HybridBinarizer(reader.invert()));
    }
}

package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.Reader;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.HybridBinarizer;
import java.util.ArrayList;

/**
 * Holds a code reader and collects the points reported to it.
 */
public class ListenerQueue implements ResultPointCallback {

    public final Reader source;
    public final ArrayList listeners = new ArrayList();

    public ListenerQueue(Reader listener) {
        this.source = listener;
    }

    @Override
    public final void foundPossibleResultPoint(ResultPoint listener) {
        // Points are appended in report order, and duplicates are kept.
        listeners.add(listener);
    }

    /**
     * Subclasses can override this to wrap the reader with additional
     * pre-processing (e.g. {@link ProxyListenerQueue} adds inversion).
     */
    public BinaryBitmap wrapRequest(LuminanceSource reader) {
        // Default binarization of the plain reader. Subclasses change only how the source is
        // wrapped.
        return new BinaryBitmap(new HybridBinarizer(reader));
    }
}

/*
 * Turns each luminance frame handed to the listener queue into a hybrid-binarized bitmap,
 * inverting every other frame so that successive scans alternate between an inverted and a plain
 * image.
 */
package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.BinaryBitmap;


public final class AlternatingFilter extends ListenerQueue {
	public boolean alternate;

	public AlternatingFilter(MultiFormatBarcodeReader reader) {
		super(reader);
		// Starts true, so the first frame passed to wrapRequest is the inverted one.
		this.alternate = true;
	}

	// Switches between the inverted and the plain frame on every call.
	@Override
	public final BinaryBitmap wrapRequest(LuminanceSource request) {
		if (this.alternate) {
			this.alternate = false;
			return new BinaryBitmap(new HybridBinarizer(request.invert()));
		}
		this.alternate = true;
		return new BinaryBitmap(new HybridBinarizer(request));
	}
}

package unnamed;

public final class AlternatingFilter extends ListenerQueue {
	/**
	 * Starts true, so the first request is scanned inverted, the second plain, and so on.
	 */
	public boolean alternate;

	public AlternatingFilter(MultiFormatBarcodeReader reader) {
		super(reader);
		this.alternate = true;
	}

	// Switches between the inverted and the plain frame on every call.
	@Override
	public final ScanBitmap wrapRequest(LuminanceFrame request) {
		if (this.alternate) {
			this.alternate = false;
			return new ScanBitmap(new LocalBinarizer(new InvertedFrame(request)));
		}
		this.alternate = true;
		return new ScanBitmap(new LocalBinarizer(request));
	}
}

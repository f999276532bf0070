package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Tries one reader per requested format in turn and returns the first successful decode.
 */
public final class MultiFormatBarcodeReader implements BarcodeReader {

    public Map<DecodeHintType,?> hints;
    public BarcodeReader[] readers;

    /**
     * Decodes the image, passing null as the hints to the decoders.
     *
     * @param image The pixel data to decode
     * @return The contents of the image
     * @throws NotFoundException If no reader could decode the image
     */
    @Override
    public Result3 decode(BinaryImage image) throws NotFoundException {
      // Null hints rebuild the default reader list, replacing the hints and readers from any
      // earlier call.
      buildReaders(null);
      return decodeWithReaders(image);
    }

    /**
     * Attempts to decode a barcode from the given image using the hints.
     *
     * @param image The image which should be decoded as a barcode.
     * @param hints Optional input hints for the barcode detector to assist in its decoding
     * @return The result of decoding the barcode.
     * @throws NotFoundException If no reader could decode the image
     */
    @Override
    public Result3 decode(BinaryImage image, Map<DecodeHintType,?> hints) throws NotFoundException {
      // Readers are rebuilt on every call, so the hints passed here apply to all of them.
      buildReaders(hints);
      return decodeWithReaders(image);
    }

    public final Result3 decodeWithReaders(BinaryImage image) throws NotFoundException {
      if (readers != null) {
        for (BarcodeReader reader : readers) {
          try {
            // The first reader that does not throw wins. A ReaderException moves on to the next
            // reader.
            return reader.decode(image, hints);
          } catch (ReaderException re) {
            // continue
          }
        }
      }
      // Reached when readers is null or empty, or when every reader failed.
      throw NotFoundException.c;
    }

    public final void buildReaders(Map<DecodeHintType,?> hints) {
      this.hints = hints;
      // Only the presence of TRY_HARDER matters, not its value.
      boolean tryHarder =
          hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      @SuppressWarnings("unchecked")
      Collection<BarcodeFormat> formats = hints == null ? null :
          (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
      Collection<BarcodeReader> readers = new ArrayList<>();
      if (formats != null) {
        // Any single 1D format in the set adds one OneDBarcodeReader, and that reader receives the
        // hints.
        boolean addOneDReader =
            formats.contains(BarcodeFormat.UPC_A) ||
            formats.contains(BarcodeFormat.UPC_E) ||
            formats.contains(BarcodeFormat.EAN_13) ||
            formats.contains(BarcodeFormat.EAN_8) ||
            formats.contains(BarcodeFormat.CODABAR) ||
            formats.contains(BarcodeFormat.CODE_39) ||
            formats.contains(BarcodeFormat.CODE_93) ||
            formats.contains(BarcodeFormat.CODE_128) ||
            formats.contains(BarcodeFormat.ITF) ||
            formats.contains(BarcodeFormat.RSS_14) ||
            formats.contains(BarcodeFormat.RSS_EXPANDED);
        // Put 1D readers upfront in "normal" mode
        if (addOneDReader && !tryHarder) {
          readers.add(new OneDBarcodeReader(hints));
        }
        if (formats.contains(BarcodeFormat.QR_CODE)) {
          readers.add(new QrBarcodeReader());
        }
        if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
          readers.add(new DataMatrixBarcodeReader());
        }
        if (formats.contains(BarcodeFormat.AZTEC)) {
          readers.add(new AztecBarcodeReader());
        }
        if (formats.contains(BarcodeFormat.PDF_417)) {
          readers.add(new Pdf417BarcodeReader());
        }
        if (formats.contains(BarcodeFormat.MAXICODE)) {
          readers.add(new MaxiCodeBarcodeReader());
        }
        // At end in "try harder" mode
        if (addOneDReader && tryHarder) {
          readers.add(new OneDBarcodeReader(hints));
        }
      }
      // Reached with no POSSIBLE_FORMATS hint or with formats none of these readers handle, for
      // example an empty set. All readers are then used.
      if (readers.isEmpty()) {
        // 1D goes first normally and last when trying harder, the same order as above.
        if (!tryHarder) {
          readers.add(new OneDBarcodeReader(hints));
        }

        readers.add(new QrBarcodeReader());
        readers.add(new DataMatrixBarcodeReader());
        readers.add(new AztecBarcodeReader());
        readers.add(new Pdf417BarcodeReader());
        readers.add(new MaxiCodeBarcodeReader());

        if (tryHarder) {
          readers.add(new OneDBarcodeReader(hints));
        }
      }
      this.readers = readers.toArray(new BarcodeReader[readers.size()]);
    }

    @Override
    public void reset() {
      // Before any decode call, readers is null and reset does nothing.
      if (readers != null) {
        for (BarcodeReader reader : readers) {
          reader.reset();
        }
      }
    }

}

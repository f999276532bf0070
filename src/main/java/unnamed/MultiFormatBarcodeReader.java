package unnamed;

import com.google.zxing.maxicode.MaxiCodeReader;
import com.google.zxing.pdf417.PDF417Reader;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.Reader;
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
public final class MultiFormatBarcodeReader implements Reader {

    public Map<DecodeHintType,?> hints;
    public Reader[] readers;

    /**
     * Decodes the image, passing null as the hints to the decoders.
     *
     * @param image The pixel data to decode
     * @return The contents of the image
     * @throws NotFoundException If no reader could decode the image
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException {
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
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
      // Readers are rebuilt on every call, so the hints passed here apply to all of them.
      buildReaders(hints);
      return decodeWithReaders(image);
    }

    public final Result decodeWithReaders(BinaryBitmap image) throws NotFoundException {
      if (readers != null) {
        for (Reader reader : readers) {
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
      throw NotFoundException.getNotFoundInstance();
    }

    public final void buildReaders(Map<DecodeHintType,?> hints) {
      this.hints = hints;
      // Only the presence of TRY_HARDER matters, not its value.
      boolean tryHarder =
          hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      @SuppressWarnings("unchecked")
      Collection<BarcodeFormat> formats = hints == null ? null :
          (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
      Collection<Reader> readers = new ArrayList<>();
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
          readers.add(new MultiFormatOneDReader(hints));
        }
        if (formats.contains(BarcodeFormat.QR_CODE)) {
          readers.add(new QRCodeReader());
        }
        if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
          readers.add(new DataMatrixReader());
        }
        if (formats.contains(BarcodeFormat.AZTEC)) {
          readers.add(new AztecReader());
        }
        if (formats.contains(BarcodeFormat.PDF_417)) {
          readers.add(new PDF417Reader());
        }
        if (formats.contains(BarcodeFormat.MAXICODE)) {
          readers.add(new MaxiCodeReader());
        }
        // At end in "try harder" mode
        if (addOneDReader && tryHarder) {
          readers.add(new MultiFormatOneDReader(hints));
        }
      }
      // Reached with no POSSIBLE_FORMATS hint or with formats none of these readers handle, for
      // example an empty set. All readers are then used.
      if (readers.isEmpty()) {
        // 1D goes first normally and last when trying harder, the same order as above.
        if (!tryHarder) {
          readers.add(new MultiFormatOneDReader(hints));
        }

        readers.add(new QRCodeReader());
        readers.add(new DataMatrixReader());
        readers.add(new AztecReader());
        readers.add(new PDF417Reader());
        readers.add(new MaxiCodeReader());

        if (tryHarder) {
          readers.add(new MultiFormatOneDReader(hints));
        }
      }
      this.readers = readers.toArray(new Reader[readers.size()]);
    }

    @Override
    public void reset() {
      // Before any decode call, readers is null and reset does nothing.
      if (readers != null) {
        for (Reader reader : readers) {
          reader.reset();
        }
      }
    }

}

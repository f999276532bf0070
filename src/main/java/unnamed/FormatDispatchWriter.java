package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

import java.util.AbstractMap;

/**
 * Picks an encoder for the requested format and passes every argument through unchanged.
 */
public final class FormatDispatchWriter implements BarcodeWriter {
    @Override
    public final BarcodeMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, AbstractMap hints) throws WriterException {
        BarcodeWriter writer;
        // A null format throws NullPointerException at the switch. A new encoder is created on
        // each call, so calls share no encoder state.
        switch (barcodeFormat) {
            case CODABAR:
                writer = new CodabarEncoder();
                break;
            case CODE_39:
                writer = new Code39Encoder();
                break;
            case CODE_93:
                writer = new Code93Encoder();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixEncoder();
                break;
            case PDF_417:
                writer = new Pdf417Encoder();
                break;
            case AZTEC:
                writer = new AztecEncoder();
                break;
            case QR_CODE:
                writer = new QrCodeEncoder();
                break;
            case ITF:
                writer = new ItfEncoder();
                break;
            case EAN_8:
                writer = new Ean8Encoder();
                break;
            case EAN_13:
                writer = new Ean13Encoder();
                break;
            case UPC_A:
                writer = new UpcAEncoder();
                break;
            case UPC_E:
                writer = new UpcEEncoder();
                break;
            // Any other format, such as MAXICODE or RSS_14, throws IllegalArgumentException rather
            // than WriterException.
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(barcodeFormat)));
        }
        return writer.encode(contents, barcodeFormat, width, height, hints);
    }
}

/*
 * Encodes text into a BitMatrix by choosing the ZXing writer that matches the requested barcode
 * format and handing the whole request to it. The four-argument form is the same call with no
 * hints. A new writer is created for each call, so an instance holds no state between encodes.
 */
package unnamed;

import java.util.Map;
import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

import java.util.AbstractMap;

public final class FormatDispatchWriter implements Writer {
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
        // Null hints reach the chosen writer, which then uses its own defaults.
        return encode(contents, barcodeFormat, width, height, null);
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        Writer writer;
        // Thirteen formats map one-to-one to writers; a null format throws NullPointerException
        // from the switch itself.
        switch (barcodeFormat) {
            case CODABAR:
                writer = new CodaBarWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case PDF_417:
                writer = new PDF417Writer();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            case QR_CODE:
                writer = new QRCodeWriter();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case UPC_A:
                writer = new UPCAWriter();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            default:
                // Formats with no case, such as MAXICODE or RSS_14, end here, and the message
                // names the format, for example "No encoder available for format MAXICODE".
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(barcodeFormat)));
        }
        // The format is passed on unchanged; the chosen writer interprets width, height and hints,
        // and its WriterException for content it cannot encode propagates to the caller.
        return writer.encode(contents, barcodeFormat, width, height, hints);
    }
}

/*
 * Reads one-dimensional barcodes by trying UPC/EAN readers chosen from the POSSIBLE_FORMATS hint
 * and returning the first row that decodes. The reader list is fixed at construction. decodeRow
 * walks it in order and turns an EAN-13 result with a leading zero into UPC-A when the hints allow
 * it.
 */
package unnamed;

import com.google.zxing.Result;
import com.google.zxing.oned.UPCEReader;
import com.google.zxing.oned.UPCAReader;
import com.google.zxing.oned.EAN8Reader;
import com.google.zxing.oned.EAN13Reader;
import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.common.BitArray;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatUpcEanReader extends OneDReader {
	public final UPCEANReader[] readers;

	public MultiFormatUpcEanReader(Map<DecodeHintType, ?> map) {
		Collection formats;
		if (map == null) {
			formats = null;
		} else {
			formats = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
		}
		ArrayList arrayList = new ArrayList();
		if (formats != null) {
			// Requesting EAN-13 gives no separate UPC-A reader, since an EAN-13 reader also reads
			// UPC-A codes and decodeRow converts them. A UPCAReader is used only when UPC-A is
			// requested without EAN-13.
			if (formats.contains(BarcodeFormat.EAN_13)) {
				arrayList.add(new EAN13Reader());
			} else if (formats.contains(BarcodeFormat.UPC_A)) {
				arrayList.add(new UPCAReader());
			}
			if (formats.contains(BarcodeFormat.EAN_8)) {
				arrayList.add(new EAN8Reader());
			}
			if (formats.contains(BarcodeFormat.UPC_E)) {
				arrayList.add(new UPCEReader());
			}
		}
		// Without hints, or with hints naming none of these formats, falls back to EAN-13, EAN-8
		// and UPC-E. UPC-A is then covered by the EAN-13 conversion.
		if (arrayList.isEmpty()) {
			arrayList.add(new EAN13Reader());
			arrayList.add(new EAN8Reader());
			arrayList.add(new UPCEReader());
		}
		this.readers = (UPCEANReader[]) arrayList.toArray(new UPCEANReader[arrayList.size()]);
	}

	@Override
	public final Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> map) throws NotFoundException {
		for (UPCEANReader reader : this.readers) {
			try {
				Result result = reader.decodeRow(rowNumber, row, map);
				// An EAN-13 code with a leading zero is reported as UPC-A when that format is allowed.
				if (result.getBarcodeFormat() == BarcodeFormat.EAN_13 && result.getText().charAt(0) == '0') {
					Collection formats;
					if (map == null) {
						formats = null;
					} else {
						formats = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
					}
					// With no format hint, UPC-A counts as allowed. For example, the EAN-13 text
					// "0123456789012" becomes UPC-A "123456789012". The raw bytes, points and
					// metadata carry over.
					if (formats == null || formats.contains(BarcodeFormat.UPC_A)) {
						Result upcResult = new Result(result.getText().substring(1), result.getRawBytes(), result.getResultPoints(), BarcodeFormat.UPC_A);
						upcResult.putAllMetadata(result.getResultMetadata());
						return upcResult;
					}
				}
				return result;
			} catch (ReaderException ignored) {
			}
		}
		// Reached only after every reader has thrown a ReaderException. Each failure is swallowed
		// so the next reader gets a turn.
		throw NotFoundException.getNotFoundInstance();
	}

	@Override
	public final void reset() {
		for (UPCEANReader reader : this.readers) {
			reader.getClass();
		}
	}
}

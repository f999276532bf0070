package unnamed;

import com.google.zxing.common.BitArray;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatUpcEanReader extends LinearReader {
	public final UpcEanReaderBase[] readers;

	public MultiFormatUpcEanReader(Map<DecodeHintType, ?> map) {
		Collection formats;
		if (map == null) {
			formats = null;
		} else {
			// A null map and a missing key both lead to the default reader set.
			formats = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
		}
		ArrayList arrayList = new ArrayList();
		if (formats != null) {
			// UPC-A is read through EAN-13 with a leading zero. So a separate UPC-A reader is
			// added only when EAN-13 is not requested.
			if (formats.contains(BarcodeFormat.EAN_13)) {
				arrayList.add(new Ean13Reader());
			} else if (formats.contains(BarcodeFormat.UPC_A)) {
				arrayList.add(new UpcAReader());
			}
			if (formats.contains(BarcodeFormat.EAN_8)) {
				arrayList.add(new Ean8Reader());
			}
			if (formats.contains(BarcodeFormat.UPC_E)) {
				arrayList.add(new UpcEReader());
			}
		}
		// If no requested format matched, or none was given, it falls back to EAN-13, EAN-8 and
		// UPC-E. UPC-A is still covered through EAN-13.
		if (arrayList.isEmpty()) {
			arrayList.add(new Ean13Reader());
			arrayList.add(new Ean8Reader());
			arrayList.add(new UpcEReader());
		}
		this.readers = (UpcEanReaderBase[]) arrayList.toArray(new UpcEanReaderBase[arrayList.size()]);
	}

	@Override
	public final Result3 decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> map) throws NotFoundException {
		// The start guard is found once and shared, so readers do not rescan the row.
		int[] startGuard = UpcEanReaderBase.findStartGuard(row);
		// The first reader that succeeds wins, so list order sets priority.
		for (UpcEanReaderBase reader : this.readers) {
			try {
				Result3 result = reader.decodeRowAt(rowNumber, row, startGuard, map);
				// An EAN-13 code with a leading zero is reported as UPC-A when that format is allowed.
				if (result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0') {
					Collection formats;
					if (map == null) {
						formats = null;
					} else {
						formats = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
					}
					if (formats == null || formats.contains(BarcodeFormat.UPC_A)) {
						// Drops the leading zero. For example, 0012345678905 becomes 012345678905.
						Result3 upcResult = new Result3(result.text.substring(1), result.rawBytes, result.resultPoints, BarcodeFormat.UPC_A);
						upcResult.putAllMetadata(result.metadata);
						return upcResult;
					}
				}
				return result;
			} catch (ReaderException ignored) {
			}
		}
		// Thrown only after every reader has failed on this row.
		throw NotFoundException.getNotFoundInstance();
	}

	@Override
	public final void reset() {
		for (UpcEanReaderBase reader : this.readers) {
			reader.getClass();
		}
	}
}

package unnamed;

import com.google.zxing.common.BitArray;

/**
 * The decoder of an RSS Expanded code's general-purpose application identifier data, over the
 * code's information bits (AbstractExpandedDecoder builds it; ZXing keeps its own package-private).
 * No file calls a decoding step of it.
 */
public final class GeneralAppIdDecoder {
    public final BitArray information;

    public GeneralAppIdDecoder(BitArray information) {
        this.information = information;
    }
}

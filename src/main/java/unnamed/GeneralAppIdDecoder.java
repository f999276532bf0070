package unnamed;

import com.google.zxing.common.BitArray;

/**
 * Decodes the general-purpose application identifier data of an RSS Expanded code from its
 * information bits (AbstractExpandedDecoder; ZXing keeps its own package-private).
 */
public final class GeneralAppIdDecoder {
    public final BitArray information;

    public GeneralAppIdDecoder(BitArray information) {
        this.information = information;
    }
}

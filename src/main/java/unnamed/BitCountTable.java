/*
 * Precomputes, for each of the 2787 PDF417 symbol patterns, eight run lengths of equal bits as
 * fractions of 17 modules; the inner loop reads runs from the low bit upward and fills each row
 * from its last slot back to its first.
 */
package unnamed;

import com.google.zxing.pdf417.PDF417Common;

public final class BitCountTable {
    public static final float[][] BIT_COUNTS;

    static {
        int numIntervals = 8;
        BIT_COUNTS = new float[2787][numIntervals];
        int i = 0;
        while (i < 2787) {
            int pattern = PDF417Common.SYMBOL_TABLE[i];
            int lastBit = pattern & 1;
            for (int j = 0; j < numIntervals; j++) {
                float numSamples = 0.0f;
                int currentBit;
                // count the run of equal bits from the low end
                while (true) {
                    currentBit = pattern & 1;
                    if (currentBit != lastBit) {
                        break;
                    }
                    numSamples += 1.0f;
                    pattern >>= 1;
                }
                // The first run found goes in the last slot. For example, a pattern ending in
                // binary 0011 gives a first run of 2, stored at index 7 as 2/17.
                BIT_COUNTS[i][(numIntervals - j) - 1] = numSamples / 17.0f;
                // The bit that ended this run starts the next one, so runs alternate between ones
                // and zeros.
                lastBit = currentBit;
            }
            i++;
        }
    }
}

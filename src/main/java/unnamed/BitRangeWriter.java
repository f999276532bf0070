/*
 * Writes a fixed-width bit field into a zxing BitArray as one step of a handler chain, and prints
 * that field in binary.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class BitRangeWriter extends ChainedHandler {
    public final short startBit;
    public final short bitLength;

    public BitRangeWriter(ChainedHandler parent, int startBit, int bitLength) {
        super(parent);
        this.startBit = (short) startBit;
        this.bitLength = (short) bitLength;
    }

    @Override
    public final String toString() {
        // The extra high bit keeps leading zeros: value 5 with length 4 gives 16|5 = 10101, and
        // dropping the first digit yields <0101>.
        return "<" + Integer.toBinaryString((1 << bitLength) | ((1 << bitLength) - 1 & startBit) | (1 << bitLength)).substring(1)+">";
    }

    @Override
    public final void process(BitArray writer, byte output[]) {
        writer.appendBits(startBit, bitLength);
    }
}

/*
 * Sets up a bit set with one bit per element of a serial descriptor, holding the first 64 bits in
 * a single long and any later ones in an array of longs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorBitSet
{

    @Deprecated
    public static final long[] EMPTY_MASKS;
    public final SerialDescriptor descriptor;
    public final Function2<SerialDescriptor, Integer, Boolean> indexPredicate;
    public long mask;
    public final long[] masks;

    static {
        // One shared empty array serves every instance with at most 64 elements, so those need no
        // array of their own.
        EMPTY_MASKS = new long[0];
    }

    public DescriptorBitSet(final SerialDescriptor descriptor, final Function2<? super SerialDescriptor, ? super Integer, Boolean> indexPredicate) {
        this.descriptor = descriptor;
        this.indexPredicate = (Function2<SerialDescriptor, Integer, Boolean>)indexPredicate;
        final int elementsCount = descriptor.getElementsCount();
        final long emptyMask = 0L;
        // Bits beyond the element count are set in advance.
        if (elementsCount <= 64) {
            long mask = emptyMask;
            // Java masks a long shift count to six bits, so shifting by 64 would shift by 0 and
            // set every bit; at exactly 64 elements no spare bits exist, so the mask stays 0.
            if (elementsCount != 64) {
                mask = (-1L << elementsCount);
            }
            this.mask = mask;
            this.masks = DescriptorBitSet.EMPTY_MASKS;
        }
        else {
            this.mask = 0L;
            // Holds the elements after the first 64, e.g. 100 elements give 99 >>> 6 = 1 extra
            // word.
            final long[] masks = new long[elementsCount - 1 >>> 6];
            if ((elementsCount & 0x3F) != 0x0) {
                // The shift uses elementsCount mod 64, e.g. 100 gives -1L << 36, setting the bits
                // for elements 100 to 127; a multiple of 64 leaves the last word zero.
                masks[-1 + masks.length] = -1L << elementsCount;
            }
            this.masks = masks;
        }
    }
}

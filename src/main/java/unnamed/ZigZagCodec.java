/*
 * Decodes zigzag-encoded ints and longs: even codes give non-negative values and odd codes give
 * negative ones, so 4 becomes 2 and 3 becomes -2.
 */
package unnamed;

public class ZigZagCodec {
    public static int decodeInt(int i) {
        return (i & 1) == 0 ? i >>> 1 : (-1) - (i >>> 1);
    }

    public static long decodeLong(long j) {
        return ((1 & j) == 0) ? j >>> 1 : (-1) - (j >>> 1);
    }
}

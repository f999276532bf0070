package unnamed;

/**
 * Base64 encoder (standard alphabet, padded, no line breaks) that keeps the one or two bytes of an
 * unfinished group between calls and pads them when the data ends.
 */
public final class Base64EncoderImpl extends Base64Coder {
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private final byte[] tail = new byte[2];
    private int tailLength;

    @Override
    public int maxOutputSize(int length) {
        return (tailLength + length + 2) / 3 * 4;
    }

    @Override
    public boolean process(byte[] input, int offset, int length, boolean finish) {
        byte[] in = new byte[tailLength + length];
        System.arraycopy(tail, 0, in, 0, tailLength);
        System.arraycopy(input, offset, in, tailLength, length);
        int whole = in.length / 3 * 3;
        int o = 0;
        for (int i = 0; i < whole; i += 3) {
            int group = (in[i] & 0xff) << 16 | (in[i + 1] & 0xff) << 8 | (in[i + 2] & 0xff);
            o = put(group, 4, o);
        }
        int rest = in.length - whole;
        if (finish && rest > 0) {
            int group = (in[whole] & 0xff) << 16 | (rest == 2 ? (in[whole + 1] & 0xff) << 8 : 0);
            o = put(group, rest + 1, o);
            for (int k = rest + 1; k < 4; k++) {
                output[o++] = '=';
            }
            rest = 0;
        }
        System.arraycopy(in, whole, tail, 0, rest);
        tailLength = rest;
        outputLength = o;
        return true;
    }

    /** Writes the first count characters of a 24-bit group. */
    private int put(int group, int count, int o) {
        for (int k = 0; k < count; k++) {
            output[o++] = (byte) ALPHABET[(group >> (18 - 6 * k)) & 0x3f];
        }
        return o;
    }
}

package unnamed;

/**
 * An incremental Base64 coder (Base64OutputStream): each process call writes its result into output
 * (which the caller sizes with maxOutputSize) and sets outputLength.
 */
public abstract class Base64Coder {
    public byte[] output;
    public int outputLength;

    /** The most bytes that processing length more input bytes can write. */
    public abstract int maxOutputSize(int length);

    /** Processes input[offset, offset + length); finish ends the data. False when the input can't be coded. */
    public abstract boolean process(byte[] input, int offset, int length, boolean finish);
}

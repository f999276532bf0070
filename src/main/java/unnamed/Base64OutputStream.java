/*
 * Streams bytes through a Base64Coder and writes the coded output to the wrapped stream. Single
 * bytes collect in a 1024-byte buffer, while array writes first drain that buffer and then go
 * straight to encode, so bytes keep their order. close drains the buffer and sends a final empty
 * chunk with finish set, then closes or only flushes the wrapped stream, depending on options.
 */
package unnamed;

import com.loopj.android.http.Base64DataException;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Base64OutputStream extends FilterOutputStream {
    /**
     * Zero-length input for the closing encode call that passes finish.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public byte[] buffer = null;
    public int bufferLength = 0;
    public final Base64Coder encoder = new Base64EncoderImpl();
    /**
     * 18 has bit 16 set, so close flushes the wrapped stream rather than closing it.
     */
    public final int options = 18;

    public Base64OutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    /**
     * Grows the coder's output array only when it is missing or shorter than
     * maxOutputSize(length), so one array is reused across calls. A false result from process
     * becomes Base64DataException.
     */
    public final void encode(byte[] data, int offset, int length, boolean finish) throws IOException {
        Base64Coder base64Coder = this.encoder;
        byte[] output = base64Coder.output;
        int maxSize = base64Coder.maxOutputSize(length);
        if (output == null || output.length < maxSize) {
            output = new byte[maxSize];
        }
        base64Coder.output = output;
        if (base64Coder.process(data, offset, length, finish)) {
            this.out.write(base64Coder.output, 0, base64Coder.outputLength);
        } else {
            throw new Base64DataException("bad base-64");
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable
    public final void close() throws IOException {
        // Both steps run even if the first one fails, and an encode error is thrown in preference
        // to a later close error.
        IOException e = null;
        try {
            int pending = this.bufferLength;
            if (pending > 0) {
                encode(this.buffer, 0, pending, false);
                this.bufferLength = 0;
            }
            encode(EMPTY_BYTES, 0, 0, true);
        } catch (IOException encodeError) {
            e = encodeError;
        }
        try {
            // Option flag 16: only flush the wrapped stream instead of closing it
            if ((this.options & 16) == 0) {
                this.out.close();
            } else {
                this.out.flush();
            }
        } catch (IOException closeError) {
            if (e == null) {
                e = closeError;
            }
        }
        if (e == null) {
            return;
        }
        throw e;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int oneByte) throws IOException {
        // The buffer is created on the first byte. Once it holds 1024 bytes it is encoded before
        // the next byte is stored, so the 1025th byte lands at index 0.
        byte[] current = this.buffer;
        if (current == null) {
            this.buffer = new byte[1024];
        } else {
            int pending = this.bufferLength;
            if (pending >= current.length) {
                encode(current, 0, pending, false);
                this.bufferLength = 0;
            }
        }
        byte[] target = this.buffer;
        int index = this.bufferLength;
        this.bufferLength = index + 1;
        target[index] = (byte) oneByte;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] data, int offset, int length) throws IOException {
        // Zero or negative lengths write nothing and leave any buffered bytes pending.
        if (length <= 0) {
            return;
        }
        int pending = this.bufferLength;
        if (pending > 0) {
            encode(this.buffer, 0, pending, false);
            this.bufferLength = 0;
        }
        encode(data, offset, length, false);
    }
}

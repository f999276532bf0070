package unnamed;

import cz.msebera.android.httpclient.io.SessionOutputBuffer;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes HTTP chunked transfer coding. Each chunk is its size in hex, then the bytes, then an
 * empty line; close ends the body with a zero-size chunk.
 */
public final class ChunkedOutputStream extends OutputStream {
    public final byte[] buffer;
    public final SessionOutputBuffer sink;
    public int bufferLength = 0;
    public boolean finished = false;
    public boolean closed = false;

    @Deprecated
    public ChunkedOutputStream(SessionOutputBuffer sink) throws IOException {
        // Up to 2048 bytes are held before a chunk goes out; a full buffer becomes a chunk of size
        // 800.
        this.buffer = new byte[2048];
        this.sink = sink;
    }

    /**
     * An empty buffer writes nothing, since a zero-size chunk would end the body.
     */
    public final void flushChunk() throws IOException {
        if (this.bufferLength > 0) {
            sink.writeLine(Integer.toHexString(bufferLength));
            sink.write(buffer, 0, bufferLength);
            sink.writeLine("");
            this.bufferLength = 0;
        }
    }

    @Override
    public final void close() throws IOException {
        if (!closed) {
            closed = true;
            // finished keeps the terminating chunk from being written twice.
            if (!finished) {
                flushChunk();
                sink.writeLine("0");
                sink.writeLine("");
                finished = true;
            }
            sink.flush();
        }
    }

    @Override
    public final void flush() throws IOException {
        flushChunk();
        sink.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        if (closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        byte[] buffer = this.buffer;
        int i = this.bufferLength;
        buffer[i] = (byte) b;
        this.bufferLength = i + 1;
        if (bufferLength == buffer.length) {
            flushChunk();
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        byte[] targetBuffer = this.buffer;

        // Data that does not fit into the buffer is written together with it as one chunk
        if (len >= targetBuffer.length - this.bufferLength) {
            sink.writeLine(Integer.toHexString(bufferLength + len));
            sink.write(targetBuffer, 0, this.bufferLength);
            sink.write(buffer, off, len);
            sink.writeLine("");
            this.bufferLength = 0;
        } else {
            System.arraycopy(buffer, off, targetBuffer, this.bufferLength, len);
            this.bufferLength += len;
        }
    }
}

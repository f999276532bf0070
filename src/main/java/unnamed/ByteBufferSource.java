/*
 * Feeds byte ranges of an in-memory buffer into message digests, using a private slice whose
 * capacity is the reported size.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * In-memory data-source backed by a {@link java.nio.ByteBuffer}.
 */
public final class ByteBufferSource implements DigestSource {

    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        // Slicing makes offsets relative to the caller's current position, so offset 0 is that
        // position and not the buffer's start.
        this.buffer = buffer.slice();
    }

    @Override
    public final long size() {
        return buffer.capacity();
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int size) throws IOException {
        ByteBuffer data;
        ByteBuffer buf = this.buffer;
        synchronized (buf) {
            ((Buffer) buf).limit((int) offset + size);
            ((Buffer) buf).position((int) offset);
            data = buf.slice();
        }
        for (MessageDigest md : digests) {
            ((Buffer) data).position(0);
            md.update(data);
        }
    }
}

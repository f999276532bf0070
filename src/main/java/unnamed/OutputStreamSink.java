/*
 * Sink that drains bytes from the head segments of a Buffer2 into an OutputStream, checking the
 * timeout before each chunk, while flush, close and timeout delegate directly.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final okio.Timeout timeout;

    public OutputStreamSink(OutputStream outputStream, okio.Timeout timeout2) {
        this.out = outputStream;
        this.timeout = timeout2;
    }

    @Override
    public final void write(Buffer2 buffer2, long j) throws IOException {
        Intrinsics.checkNotNullParameter(buffer2, "source");
        // Rejects a negative count or one larger than the buffer's size before anything is
        // written.
        SegmentChecks.checkOffsetAndCount(buffer2.size, 0, j);
        while (j > 0) {
            this.timeout.throwIfReached();
            Segment segment = buffer2.head;
            Intrinsics.checkNotNull(segment);
            // Writes at most the unread part of the head segment, e.g. j=10000 with 8192 readable
            // bytes writes 8192 and loops for the other 1808.
            int min = (int) Math.min(j, (long) (segment.limit - segment.pos));
            this.out.write(segment.data, segment.pos, min);
            segment.pos += min;
            long j2 = (long) min;
            j -= j2;
            buffer2.size -= j2;
            // A fully read segment is unlinked from the buffer and handed back to the pool for
            // reuse.
            if (segment.pos == segment.limit) {
                buffer2.head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final okio.Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ")";
    }
}

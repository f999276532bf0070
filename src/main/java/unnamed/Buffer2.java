package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/**
 * A byte buffer kept as a circular list of {@link Segment}s: head is the oldest segment, size the
 * number of readable bytes. Only what the segment code here calls.
 */
public final class Buffer2 {
    public Segment head;
    public long size;

    public byte getByte(long pos) {
        SegmentChecks.checkOffsetAndCount(size, pos, 1L);
        Segment segment = head;
        long offset = pos;
        while (offset >= segment.limit - segment.pos) {
            offset -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + offset)];
    }

    public String readUtf8(long byteCount) throws EOFException {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (size < byteCount) {
            throw new EOFException();
        }
        byte[] bytes = new byte[(int) byteCount];
        int offset = 0;
        while (offset < bytes.length) {
            Segment segment = head;
            int count = Math.min(bytes.length - offset, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, bytes, offset, count);
            offset += count;
            consume(segment, count);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            Segment segment = head;
            if (segment == null) {
                throw new EOFException();
            }
            int count = (int) Math.min(byteCount, segment.limit - segment.pos);
            byteCount -= count;
            consume(segment, count);
        }
    }

    private void consume(Segment segment, int count) {
        segment.pos += count;
        size -= count;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
    }
}

/*
 * Pools freed segments in buckets picked by thread id, each bucket an AtomicReference to the head
 * of a linked stack. recycle pushes an unlinked, unshared segment, and take pops one or builds a
 * new Segment. take parks EMPTY_SEGMENT in a bucket as a busy mark, and recycle then skips pooling
 * rather than wait.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {

    public static final int HASH_BUCKET_COUNT;

    public static final Segment EMPTY_SEGMENT;

    public static final AtomicReference<Segment>[] hashBuckets;

    static {
        Segment bufferSegment = new Segment(new byte[0] , 0, 0, false, false);
        EMPTY_SEGMENT = bufferSegment;
        // Rounds 2×processors−1 down to a power of two so that thread ids can be masked into a
        // bucket: 4 processors give 7, then 4 buckets, and 1 processor gives 1.
        int availableProcessors = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        HASH_BUCKET_COUNT = availableProcessors;


        AtomicReference[] atomicReferenceArr = new AtomicReference[availableProcessors];
        for (int i = 0; i < availableProcessors; i++) {
            atomicReferenceArr[i] = new AtomicReference<>();
        }
        hashBuckets = atomicReferenceArr;
    }

    public static final void recycle(Segment segment) {
        boolean notShared;

        if (segment.prev == null && segment.next == null) {
            notShared = true;
        } else {
            notShared = false;
        }
        if (!notShared) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            return;
        }

        AtomicReference<Segment> byteStringSegment = SegmentPool.hashBuckets[(int) (Thread.currentThread().getId() & SegmentPool.HASH_BUCKET_COUNT - 1)];
        Segment bufferSegment = byteStringSegment.get();
        // The bucket is currently taken by another thread.
        if (bufferSegment == SegmentPool.EMPTY_SEGMENT) {
            return;
        }

        // A head's limit holds the bucket's pooled byte total: one push from empty sets 8192, and
        // after eight pushes, at 65536, further segments are dropped.
        int level = bufferSegment == null ? 0 : bufferSegment.limit;
        if (level >= 65536) {
            return;
        }

        segment.next = bufferSegment;

        segment.pos = 0;
        segment.limit = level + 8192;

        boolean pushed = true;
        // If another thread changed the bucket first, the push is abandoned and next is cleared.
        while (!byteStringSegment.compareAndSet(bufferSegment, segment)) {
            if (byteStringSegment.get() != bufferSegment) {
                pushed = false;
                break;
            }
        }

        if (!pushed) {
            segment.next = null;
        }
    }

    public static final Segment take() {
        AtomicReference<Segment> byteStringSegment = SegmentPool.hashBuckets[(int) (Thread.currentThread().getId() & SegmentPool.HASH_BUCKET_COUNT - 1)];
        Segment bufferSegment2 = SegmentPool.EMPTY_SEGMENT;
        // Getting the busy mark back means another take owns the bucket, so a new segment is made
        // and the mark is left in place.
        Segment bufferSegment = byteStringSegment.getAndSet(bufferSegment2);

        if (bufferSegment == bufferSegment2) {
            return new Segment();
        }
        if (bufferSegment == null) {
            byteStringSegment.set(null);
            return new Segment();
        }
        byteStringSegment.set(bufferSegment.next);

        bufferSegment.next = null;
        // limit held the pool total, so it is reset before reuse.
        bufferSegment.limit = 0;
        return bufferSegment;
    }
}

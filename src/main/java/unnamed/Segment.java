/*
 * A node of a circular, doubly linked list of byte buffers, each normally 8192 bytes. The readable
 * bytes lie between pos and limit. owner marks a segment whose array may be written to, and shared
 * marks an array that other segments also read. writeTo moves bytes from this segment's head into
 * a sink, compacting the sink first when there is no room at its end. push and pop splice nodes
 * into and out of the ring.
 */
package unnamed;

public final class Segment {
  public final void writeTo(Segment sink, int byteCount) {
    if (!sink.owner) throw new IllegalStateException("only owner can write".toString());
    // Compaction example: with sink pos 100, limit 8000 and byteCount 250, 8250 exceeds 8192. The
    // live bytes fit after shifting (8150 ≤ 8192), so they move to 0..7900 and the write then ends
    // at 8150.
    if (sink.limit + byteCount > 8192) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) throw new IllegalArgumentException();
      if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
      kotlin.collections.ArraysKt.copyInto(sink.data, sink.data, 0, sink.pos, sink.limit);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    // The caller must keep byteCount within this segment's pos..limit; this method does not check
    // it.
    kotlin.collections.ArraysKt.copyInto(data, sink.data, sink.limit, pos, pos + byteCount);
    sink.limit += byteCount;
    pos += byteCount;
  }

  public final void push(Segment segment) {
    // Inserts the new segment directly after this one; this.next must be non-null, so this node
    // has to be in a ring already.
    segment.prev = this;
    segment.next = this.next;
    Segment segment2 = this.next;
    Intrinsics.checkNotNull(segment2);
    segment2.prev = segment;
    this.next = segment;
  }

  public final byte[] data;
  public int pos;
  public int limit;
  public boolean shared;
  public final boolean owner;
  public Segment next;
  public Segment prev;

  public Segment() {
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  public final Segment sharedCopy() {
    // Both segments are marked shared. The copy also has owner false, so writeTo rejects it as a
    // sink, and neither segment can be compacted.
    this.shared = true;
    return new Segment(data, pos, limit, true, false);
  }

  public final Segment pop() {
    // In a one-node ring next is this node, so null is returned to signal that the list is now
    // empty.
    Segment result = this.next != this ? this.next : null;
    Segment segment2 = this.prev;
    Intrinsics.checkNotNull(segment2);
    segment2.next = this.next;
    Segment segment3 = this.next;
    Intrinsics.checkNotNull(segment3);
    segment3.prev = this.prev;
    this.next = null;
    this.prev = null;
    return result;
  }
}

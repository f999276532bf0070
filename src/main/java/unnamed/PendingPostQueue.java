package unnamed;

/** The posts EventPostHandler has still to deliver, first in first out; safe to share between threads. */
public final class PendingPostQueue {
    private PendingPost head;
    private PendingPost tail;

    public synchronized void enqueue(PendingPost post) {
        if (post == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = post;
        } else {
            head = post;
        }
        tail = post;
    }

    /** The oldest post, taken off the queue, or null when none waits. */
    public synchronized PendingPost poll() {
        PendingPost post = head;
        if (post != null) {
            head = post.next;
            if (head == null) {
                tail = null;
            }
            post.next = null;
        }
        return post;
    }
}

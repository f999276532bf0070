/*
 * Node of a concurrent doubly linked list whose _next and _prev links are read and swapped through
 * atomic field updaters. Subclasses report logical deletion through isRemoved, and a next value of
 * StateSentinels.REMOVED reads as no successor. remove walks past removed neighbours and points
 * the nearest live successor's back link at the nearest live predecessor. It then points that
 * predecessor's forward link at the successor, and starts over if either has been removed
 * meanwhile.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode<N extends LinkedListNode<N>> {
    /**
     * The field type is Object, so a link can hold either a node or a sentinel.
     */
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater nextUpdater =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(
                    LinkedListNode.class, Object.class, "_next"
            );
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater prevUpdater =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(
                    LinkedListNode.class, Object.class, "_prev"
            );

    private volatile Object _next;

    private volatile Object _prev;

    public LinkedListNode(N prev) {
        this._prev = prev;
    }

    /**
     * Clears the reference to the previous node.
     */
    public final void unlink() {
        prevUpdater.lazySet(this, null);
    }

    public final N getNext() {
        Object next = nextUpdater.get(this);
        return next == StateSentinels.REMOVED ? null : (N) next;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A node with no successor, or one whose next is marked removed, has nothing to splice
        // around.
        if (this.getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater updater = prevUpdater;
            LinkedListNode prev;
            // Find the closest previous node that is not removed
            for (prev = (LinkedListNode) updater.get(this); prev != null && prev.isRemoved();
                    prev = (LinkedListNode) updater.get(prev)) {
            }

            LinkedListNode next = getNext();
            Intrinsics.checkNotNull(next);
            LinkedListNode nextNext;
            // Find the closest next node that is not removed, stopping at the tail
            for (; next.isRemoved(); next = nextNext) {
                nextNext = next.getNext();
                if (nextNext == null) {
                    // A removed node with no successor ends the scan, so next may itself be
                    // removed.
                    break;
                }
            }

            while (true) {
                Object current = updater.get(next);
                // A successor whose back link is already null keeps null rather than gaining prev.
                LinkedListNode newPrev = current == null ? null : prev;
                while (true) {
                    boolean updated;
                    if (updater.compareAndSet(next, current, newPrev)) {
                        updated = true;
                    } else {
                        // The CAS is retried while the field still holds current; once it differs,
                        // the enclosing loop rereads it.
                        if (updater.get(next) == current) {
                            continue;
                        }
                        updated = false;
                    }
                    if (updated) {
                        if (prev != null) {
                            nextUpdater.set(prev, next);
                        }
                        // Start over if a neighbour was removed meanwhile
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                    break;
                }
            }
        }
    }
}

/*
 * Holds one LockFreeLinkedListNode and prints it as Removed[...] around the node's own string.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        // A null node prints as Removed[null].
        String result = "Removed[" + this.node + ']';
        return result;
    }
}

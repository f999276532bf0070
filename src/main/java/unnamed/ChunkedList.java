/*
 * Append-only list kept in five-slot arrays that hold four items each; head is the first array,
 * tail is the one being filled, and count covers only tail.
 */
package unnamed;

public final class ChunkedList<T> {
    public final Object[] head = new Object[5];
    public int count;
    public Object[] tail;

    public ChunkedList() {
        tail = head;
    }

    // the last slot of a full chunk links to the next chunk
    public final void add(T item) {
        int newCount;
        int count = this.count;
        int maxCount = 4;
        // The fifth add sees count 4, links a new chunk, stores the item at index 0 and leaves
        // count at 1.
        if (count == 4) {
            Object[] newChunk = new Object[5];
            tail[maxCount] = newChunk;
            tail = newChunk;
            count = 0;
        }
        Object[] chunk = tail;
        newCount = count + 1;
        chunk[count] = item;
        this.count = newCount;
    }
}

/*
 * Iterates a SmallSortedMap by walking its arrayEntries list by index, then its overflowEntries
 * map through that map's entry-set iterator, which is created on first need. index is the position
 * of the last returned array entry and starts at -1. remove works once per next, and inside the
 * array part it steps index back by one so the next call reads the same position again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    public final SmallSortedMap map;
    public int index;

    public EntryIterator(SmallSortedMap sortedMap) {
        this.map = sortedMap;
        this.index = -1;
    }

    public final Iterator entryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.index + 1 < this.map.arrayEntries.size()) {
            return true;
        }
        if (!this.map.overflowEntries.isEmpty()) {
            return entryIterator().hasNext();
        }
        return false;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        if (i < this.map.arrayEntries.size()) {
            return (Map.Entry) this.map.arrayEntries.get(this.index);
        }
        return (Map.Entry) entryIterator().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            this.map.ensureMutable();
            if (this.index < this.map.arrayEntries.size()) {
                SmallSortedMap sortedMap = this.map;
                int i = this.index;
                this.index = i - 1;
                sortedMap.removeEntryAt(i);
                return;
            }
            entryIterator().remove();
            return;
        }
        // Also thrown for a second remove with no next in between, because the first remove clears
        // canRemove.
        throw new IllegalStateException("remove() was called before next()");
    }
}

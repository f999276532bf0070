package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The protobuf small sorted map EntryIterator walks: entries kept in a list first, the rest in an overflow map. */
public class SmallSortedMap {
    /** How many entries the list part holds; nothing here sets it. */
    public static int arrayCapacity;

    public final List arrayEntries = new ArrayList();
    public final Map overflowEntries = new TreeMap();
    public boolean immutable;

    public final void ensureMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the list entry at index and returns its value. */
    public final Object removeEntryAt(int index) {
        ensureMutable();
        return ((Map.Entry) arrayEntries.remove(index)).getValue();
    }
}

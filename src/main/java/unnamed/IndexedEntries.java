package unnamed;

/** Entries that keep their position. */
public final class IndexedEntries {
    private IndexedEntries() {
    }

    public static class Entry {
        public int index;
    }
}

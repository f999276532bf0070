package unnamed;

/**
 * The prefix trie that {@link BufferKt#select} walks: per node a scan-or-select count, the prefix
 * index matched so far, then the bytes and the next node offsets.
 */
public final class SelectOptions {
    public final int[] trie;

    public SelectOptions(int[] trie) {
        this.trie = trie;
    }
}

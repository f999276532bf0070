package unnamed;

/** Storage of (source, metadata) pairs. */
public interface KeyValueStore {
  /** Returns the metadata stored for the given source. */
  SourceInfo get(String source);

  /** Stores a (source, metadata) pair. */
  void put(String source, SourceInfo metadata);
}

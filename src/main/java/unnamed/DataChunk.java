package unnamed;

/** A chunk of data an OutputSink writes. */
public interface DataChunk {
}

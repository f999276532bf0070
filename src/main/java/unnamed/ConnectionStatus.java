package unnamed;

/** A source of connection results, taken at an index. */
public interface ConnectionStatus {
}

package unnamed;

/** An open helper that can be closed. */
public interface SqliteCloseable {
    void close();
}

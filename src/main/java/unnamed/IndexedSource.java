/*
 * Pairs a connection status with an integer index, checking the source with
 * Preconditions3.checkNotNull before storing it.
 */
package unnamed;

public final class IndexedSource {
    public final ConnectionStatus source;
    public final int index;

    public IndexedSource(ConnectionStatus source, int index) {
        Preconditions3.checkNotNull(source);
        this.source = source;
        this.index = index;
    }
}

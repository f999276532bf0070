package unnamed;

/** Base of the ResultCallback3 listener; it adds no callback of its own. */
public interface Listener2 {
}

package unnamed;

/** An operation that is still to run; the abstract pending operations implement it. */
public interface PendingOperation {
}

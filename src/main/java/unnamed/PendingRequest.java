package unnamed;

/** A request sent to the Play services messaging IPC and waiting for its answer. */
public abstract class PendingRequest {
}

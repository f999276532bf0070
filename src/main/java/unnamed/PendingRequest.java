package unnamed;

/** A request sent to the Play services messaging IPC and waiting for its answer, under its request id. */
public abstract class PendingRequest {
    public final int requestId;

    public PendingRequest(int requestId) {
        this.requestId = requestId;
    }

    /** Ends the request with the given error (no answer, or an answer it can't take). */
    public abstract void fail(IpcRequestException error);
}

/*
 * Holds a pending request, checked for null on construction, with a mutable long value that starts
 * at 0.
 */
package unnamed;

public final class RequestHolder2 {
    public final PendingRequest request;
    public long value;

    public RequestHolder2(PendingRequest request) {
        Preconditions3.checkNotNull(request);
        this.request = request;
    }
}

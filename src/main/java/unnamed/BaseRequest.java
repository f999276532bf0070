package unnamed;

/** Base of the request types here; it keeps the object the request was made from (may be null). */
public abstract class BaseRequest {
    protected final Object source;

    protected BaseRequest(Object source) {
        this.source = source;
    }
}

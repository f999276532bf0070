package unnamed;

/** A Salida server answer the SDK can't use. */
public final class RestException extends RuntimeException {
    public RestException(String message) {
        super(message);
    }
}

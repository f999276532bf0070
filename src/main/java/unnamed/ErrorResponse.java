/*
 * Error payload that passes the server's error code and message to IdLabelPair and adds a second
 * code, a timestamp in milliseconds and a detail text.
 */
package unnamed;

public final class ErrorResponse extends IdLabelPair {
    
    public final int code2;
    public final long timestampMillis;
    public final String detail;
    
    public ErrorResponse(int serverErrorCode, String serverErrorMessage, int code2, long timestampMillis, String detail) {
        super(serverErrorCode, serverErrorMessage);
        this.code2 = code2;
        this.timestampMillis = timestampMillis;
        this.detail = detail;
    }
}

package unnamed;

/** Why a messaging IPC request failed (timed out, or an answer it can't take). */
public final class IpcRequestException extends Exception {
    public IpcRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}

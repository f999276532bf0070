/*
 * Ties an okio async timeout to a socket: when the watchdog fires, the socket is closed, and
 * timeouts surface as SocketTimeoutException. Close failures are logged rather than thrown, except
 * assertion errors that StateSentinels does not mark as ignorable.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketAsyncTimeout extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        super();
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        // The cause is chained only when one is given.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        String str;
        Socket socket = this.socket;
        try {
            // Closing the socket makes threads blocked on it fail, which ends the stalled
            // operation.
            socket.close();
        } catch (AssertionError e) {
            // Assertion errors not classed as ignorable propagate; ignorable ones are logged like
            // other failures.
            if (!StateSentinels.isIgnorableError(e)) {
                throw e;
            }
            Logger logger = OkioLogging.logger;
            Level level = Level.WARNING;
            str = Intrinsics.stringPlus("Failed to close timed out socket ", socket);

            logger.log(level, str, e);
        } catch (Exception e2) {
            // Other exceptions are logged at warning level and swallowed, so timedOut never throws
            // them.
            OkioLogging.logger.log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", socket), e2);
        }
    }
}

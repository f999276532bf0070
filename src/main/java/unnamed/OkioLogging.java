package unnamed;

import java.util.logging.Logger;

/** The logger the socket timeout reports to. */
public final class OkioLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private OkioLogging() {
    }
}

package unnamed;

import java.util.HashSet;

/**
 * Remembers the warnings already logged, so each is written once.
 */
public final class WarningLogger {
    public static final HashSet<String> loggedMessages = new HashSet<>();
}

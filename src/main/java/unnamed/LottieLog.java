/*
 * Logs Lottie warnings under the LOTTIE tag and suppresses repeats through a static set of already
 * logged messages held by WarningLogger.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class LottieLog {
    public static final WarningLogger helper = new WarningLogger();

    // each message is logged only once
    public static void warn(String message) {
        LottieLog.helper.getClass();
        HashSet loggedMessages = WarningLogger.loggedMessages;
        if (loggedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, null);
        loggedMessages.add(message);
    }

    /**
     * This method shares that set with warn, so a message already logged by either method is
     * skipped here, even when a new Throwable is passed.
     */
    public static void warnWithException(String message, Throwable error) {
        LottieLog.helper.getClass();
        HashSet loggedMessages = WarningLogger.loggedMessages;
        if (loggedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, error);
        loggedMessages.add(message);
    }

    public static void reset() {
        helper.getClass();
    }
}

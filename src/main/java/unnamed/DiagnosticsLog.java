package unnamed;

import android.util.Log;

/**
 * A diagnostics log under one tag (WorkLogger): a sender for each level, the warning, error and
 * debug ones also with the stack trace of the call, and one for messages of any other level.
 */
public final class DiagnosticsLog {
    public final MessageSender info;
    public final MessageSender error;
    public final MessageSender warning;
    public final MessageSender debug;
    public final MessageSender verbose;
    public final MessageSender errorWithTrace;
    public final MessageSender warningWithTrace;
    public final MessageSender debugWithTrace;
    public final MessageSender fallback;

    public DiagnosticsLog(String tag) {
        info = new MessageSender(tag, Log.INFO, false);
        error = new MessageSender(tag, Log.ERROR, false);
        warning = new MessageSender(tag, Log.WARN, false);
        debug = new MessageSender(tag, Log.DEBUG, false);
        verbose = new MessageSender(tag, Log.VERBOSE, false);
        errorWithTrace = new MessageSender(tag, Log.ERROR, true);
        warningWithTrace = new MessageSender(tag, Log.WARN, true);
        debugWithTrace = new MessageSender(tag, Log.DEBUG, true);
        fallback = new MessageSender(tag, Log.INFO, false);
    }
}

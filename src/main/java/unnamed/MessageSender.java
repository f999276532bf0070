package unnamed;

import android.util.Log;

/**
 * Writes messages to the log at one priority under one tag (DiagnosticsLog), the text followed by
 * its arguments, and the stack trace of the call when it traces.
 */
public final class MessageSender {
    public final String tag;
    public final int priority;
    public final boolean withTrace;

    public MessageSender(String tag, int priority, boolean withTrace) {
        this.tag = tag;
        this.priority = priority;
        this.withTrace = withTrace;
    }

    public void send(String text) {
        String message = text;
        if (withTrace) {
            message = message + "\n" + Log.getStackTraceString(new Throwable());
        }
        Log.println(priority, tag, message);
    }

    public void sendTagged(Object arg, String text) {
        send(text + ", " + arg);
    }

    public void sendFormatted(String text, Object arg1, Object arg2) {
        send(text + ", " + arg1 + ", " + arg2);
    }

    public void sendWithTags(Object arg1, String text, Object arg2, Object arg3) {
        send(text + ", " + arg1 + ", " + arg2 + ", " + arg3);
    }

    /** The measurement tasks' names for the sends above. */
    public void log(String text) {
        send(text);
    }

    public void log(Object arg, String text) {
        sendTagged(arg, text);
    }

    public void log(Object arg1, String text, Object arg2, Object arg3) {
        sendWithTags(arg1, text, arg2, arg3);
    }

    public void logError(String text) {
        send(text);
    }

    public void logError(Object arg, String text) {
        sendTagged(arg, text);
    }

    public void logWithValue(Object arg, String text) {
        sendTagged(arg, text);
    }

    /** Writes the text as a warning, whatever this sender's priority. */
    public void warn(String text) {
        Log.println(Log.WARN, tag, text);
    }

    /** Writes the text and the value as an error, whatever this sender's priority. */
    public void error(Object arg, String text) {
        Log.println(Log.ERROR, tag, text + ", " + arg);
    }
}

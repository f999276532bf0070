/*
 * Logs a warning, with the throwable, when saving inside logs fails.
 */
package unnamed;

import rx.functions.Action1;

public final class InsideLogErrorHandler implements Action1 {

    @Override
    public final void call(Object o) {
        Throwable th = (Throwable) o;
        Logger2.log(Logger2.LogRecord.Level2.W, "SLD-InsideLog", "Error saving inside logs: ", th);
    }
}

package unnamed;

import android.os.Looper;

/** The main-thread handler DelayedHandlerTask posts its runs to (a MainThreadHandler). */
public final class MainHandler extends MainThreadHandler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}

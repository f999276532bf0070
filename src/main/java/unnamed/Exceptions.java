package unnamed;

import android.os.Looper;

/**
 * A module the application component is built with (ComponentApplication passes it in AppComponent's constructor order). It holds no state; the bindings are written out in AppComponent.
 */
public final class Exceptions {
    /** Whether the caller runs on the main thread (MultiTaskRunnable). */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

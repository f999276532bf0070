/*
 * Pairs a Dispatcher with a Handler on the main Looper, so work posted through that Handler runs
 * on the main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint({"RestrictedApi"})
public final class MainThreadDispatcher {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Dispatcher dispatcher;

    public MainThreadDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

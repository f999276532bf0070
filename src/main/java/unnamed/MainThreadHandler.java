/*
 * A Handler that dispatches on the looper it is given, built either with or without a callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper mainLooper) {
        super(mainLooper);
        Looper.getMainLooper();
    }

    public MainThreadHandler(Looper mainLooper, HandlerCallback callback) {
        super(mainLooper, callback);
        Looper.getMainLooper();
    }
}

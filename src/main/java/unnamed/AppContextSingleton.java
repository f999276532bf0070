/*
 * Holds one process-wide wrapper around an Android Context, created lazily by getInstance.
 */
package unnamed;

import android.content.Context;

public final class AppContextSingleton {
    public static AppContextSingleton instance;
    public final Context context;

    public AppContextSingleton(Context context) {
        this.context = context;
    }

    public static AppContextSingleton getInstance(Context context) {
        // Once instance is non-null, the argument is ignored and the wrapper built from the first
        // context is returned.
        if (instance == null) {
            instance = new AppContextSingleton(context);
        }
        return instance;
    }
}

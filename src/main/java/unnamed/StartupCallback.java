package unnamed;

import android.content.Context;

/**
 * A step run at the app's start with its context. Its implementers name the step run
 * (AppStartupAction) or onStartup (ContextCallbackOwner); each name hands on to the other, so
 * an implementer overrides one of them.
 */
public interface StartupCallback {
    default void run(Context context) {
        onStartup(context);
    }

    default void onStartup(Context context) {
        run(context);
    }
}

package unnamed;

import android.content.Context;

/**
 * Hands the application context to the process-wide holder before anything else runs.
 */
public final class ContextInstaller {
    public static void install(Context context) {
        AppContextSingleton.getInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}

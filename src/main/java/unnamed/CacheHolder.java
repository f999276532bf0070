/*
 * Keeps one CacheManager for the process. It is created on the first request while the INSTANCE
 * lock is held, so concurrent callers share the same manager.
 */
package unnamed;

import android.content.Context;

public final class CacheHolder {

    public static final CacheHolder INSTANCE = new CacheHolder();

    public CacheManager cache = null;


    public static CacheManager getCache(final Context context) {
        synchronized (CacheHolder.INSTANCE) {
            if (CacheHolder.INSTANCE.cache == null) {
                // Prefers the application context and falls back to the given one when that
                // returns null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                CacheHolder.INSTANCE.cache = new CacheManager(appContext);
            }

            return CacheHolder.INSTANCE.cache;
        }
    }

}

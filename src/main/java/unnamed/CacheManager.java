package unnamed;

import android.content.Context;

/** The process-wide cache CacheHolder creates once, on the application context. */
public class CacheManager {
    public final Context context;

    public CacheManager(Context context) {
        this.context = context;
    }
}

package unnamed;

import android.util.Log;

/**
 * The video cache's log, under one tag.
 */
public final class CacheLogger {
    public final String tag;

    public CacheLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

/*
 * Looks up one string setting by key through a ContentResolver, behind a process-wide cache held
 * in GservicesCache's static fields. Under the class lock it sets the cache up on first use,
 * registering a content observer, or clears all typed caches when the invalidated flag is set, and
 * answers from the string cache on a hit. A miss queries the provider outside the lock and caches
 * the answer only if no reset happened in the meantime, which the version object tracks.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;

public final class SettingsLookup {
    public final Object holder;
    public final Object key;

    public SettingsLookup(Object holder, Object key) {
        this.holder = holder;
        this.key = key;
    }

    public final Object lookup() {
        Object obj;
        String str;
        // holder must be a GservicesReader and key a String; the casts fail otherwise.
        GservicesReader reader = (GservicesReader) this.holder;
        String str2 = (String) this.key;
        ContentResolver contentResolver = reader.context.getContentResolver();
        Uri uri = GservicesCache.CONTENT_URI;
        synchronized (GservicesCache.class) {
            if (GservicesCache.stringCache == null) {
                GservicesCache.invalidated.set(false);
                GservicesCache.stringCache = new HashMap<>(16, 1.0f);
                // Each reset creates a new version object; lookups compare by identity to detect a
                // reset during their query.
                GservicesCache.version = new Object();
                contentResolver.registerContentObserver(GservicesCache.CONTENT_URI, true, new GservicesObserver());
            } else if (GservicesCache.invalidated.getAndSet(false)) {
                GservicesCache.stringCache.clear();
                GservicesCache.booleanCache.clear();
                GservicesCache.intCache.clear();
                GservicesCache.longCache.clear();
                GservicesCache.floatCache.clear();
                GservicesCache.version = new Object();
            }
            obj = GservicesCache.version;
            str = null;
            if (GservicesCache.stringCache.containsKey(str2)) {
                String str3 = (String) GservicesCache.stringCache.get(str2);
                // A cached null records a missing setting, so that case also returns without a
                // query.
                return str3 != null ? str3 : null;
            }
            for (String str4 : GservicesCache.preloadedPrefixes) {
            }
        }
        // The query runs outside the lock; the version check keeps stale results out of the cache
        Cursor query = contentResolver.query(GservicesCache.CONTENT_URI, null, null, new String[]{str2}, null);
        // A null cursor returns null and caches nothing.
        if (query != null) {
            String string;
            try {
                // An empty cursor caches null for the key, keeping later lookups off the provider
                // until a reset.
                if (!query.moveToFirst()) {
                    synchronized (GservicesCache.class) {
                        if (obj == GservicesCache.version) {
                            GservicesCache.stringCache.put(str2, null);
                        }
                    }
                    return str;
                }
                // The value comes from column 1 of the first row.
                string = query.getString(1);
            } finally {
                // The cursor is closed on every path, the early return included.
                query.close();
            }
            if (string != null && string.equals(null)) {
                string = null;
            }
            synchronized (GservicesCache.class) {
                // A changed version means the cache was reset during the query, so the value is
                // returned but not stored.
                if (obj == GservicesCache.version) {
                    GservicesCache.stringCache.put(str2, string);
                }
                if (string != null) {
                    str = string;
                }
            }
        }
        return str;
    }
}

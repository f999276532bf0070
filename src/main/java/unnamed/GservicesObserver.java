package unnamed;

import android.database.ContentObserver;

/** Marks the Gservices cache stale when the settings change, so the next lookup clears it. */
public final class GservicesObserver extends ContentObserver {
    public GservicesObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        GservicesCache.invalidated.set(true);
    }
}

/*
 * Caches one long in SharedPreferences under a key fixed at construction. getValue reads it once
 * and reuses the cached copy, and setValue stores and caches a new value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LongPreference {
    public final long defaultValue;
    public boolean loaded;
    public final String key;
    public final PreferencesProvider preferences;
    public long value;

    public LongPreference(PreferencesProvider preferencesProvider, String key, long defaultValue) {
        this.preferences = preferencesProvider;
        Preconditions3.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // Only the first call reads storage. Later calls return the cached value even if other
        // code changes the stored one.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * apply writes to disk asynchronously. loaded is left as it was, so a first getValue
     * afterwards still reads storage, which apply has already updated in memory.
     */
    public final void setValue(long value) {
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        editor.putLong(this.key, value);
        editor.apply();
        this.value = value;
    }
}

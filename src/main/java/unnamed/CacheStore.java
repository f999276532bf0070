package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's preference file ("salida_prefs"), where its cached state is kept. */
public final class CacheStore {
    private CacheStore() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE);
    }

    /** Drops a cached in/out value: the given key, by default the building last entered. */
    public static void clear(Context context, String key) {
        getPreferences(context).edit().remove(key == null ? "sdk_last_in_building" : key).apply();
    }

    /** When a building's wifi model was last downloaded. */
    public static void saveTimestamp(Context context, long buildingId, long time) {
        getPreferences(context).edit().putLong("inout_model_time_" + buildingId, time).apply();
    }
}

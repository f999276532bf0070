package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/** The common preferences (COMMON_DATA) as the SCP worker reads them: the stored SECRET. */
public final class LocalStore {
    public static LocalStore instance;
    public final SharedPreferences prefs;
    public final Gson gson;

    public LocalStore(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }
}

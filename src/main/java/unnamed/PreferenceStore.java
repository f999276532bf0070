package unnamed;

import android.content.SharedPreferences;

/** Owner of the measurement SharedPreferences that the preference values read and write. */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}

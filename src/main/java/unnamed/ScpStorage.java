package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelretia.common.EntityModule;
import com.pelretia.common.EntitySCP;

/**
 * Keeps the SCP (the licence profile of the SDK modules) and each of its modules in the common
 * preferences, as JSON: the SCP under SCP_DATA, each module under its id, where
 * Zenrezo.initService reads it.
 */
public class ScpStorage {
    public final SharedPreferences prefs;
    public final Gson gson;

    public ScpStorage(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }

    public final EntitySCP getScp() {
        String json = prefs.getString("SCP_DATA", null);
        return json == null || json.isEmpty() ? null : gson.fromJson(json, EntitySCP.class);
    }

    /**
     * Returns whether the stored SCP changed (none stored, or another one).
     */
    public final boolean saveScp(EntitySCP scp) {
        EntitySCP stored = getScp();
        boolean changed = stored == null || !stored.equals(scp);
        if (changed) {
            prefs.edit().putString("SCP_DATA", gson.toJson(scp, EntitySCP.class)).commit();
        }
        return changed;
    }

    /**
     * Returns whether the module stored under its id changed.
     */
    public final boolean saveModule(EntityModule module) {
        String json = prefs.getString(module.getId(), null);
        EntityModule stored = json == null || json.isEmpty() ? null : gson.fromJson(json, EntityModule.class);
        boolean changed = stored == null || !stored.equals(module);
        if (changed) {
            prefs.edit().putString(module.getId(), gson.toJson(module, EntityModule.class)).commit();
        }
        return changed;
    }
}

package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads the stored set of modules to uninstall when the app runs in emulated mode.
 */
public final class EmulatedModuleStore {

    public final Context context;

    public EmulatedModuleStore(Context context) {
        this.context = context;
    }

    /** Returns the set of modules that should be uninstalled if the app runs in emulated mode. */
    public final Set getModulesToUninstall() {
        Set modules;
        // The class-level lock serializes reads across all instances.
        synchronized (EmulatedModuleStore.class) {
            try {
                modules =
                        context
                                .getSharedPreferences("playcore_split_install_internal", 0)
                                .getStringSet("modules_to_uninstall_if_emulated", new HashSet());
                if (modules == null) {
                    modules = new HashSet();
                }
            } catch (Exception unused) {
                modules = new HashSet();
            }
        }
        return modules;
    }
}

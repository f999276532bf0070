/*
 * Keeps one shared controller that reads the automatic wifi preference and hands it, together with
 * a callback, to the wrapper's location binding.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zenrezo.core.CoreWrapper;

public final class WifiPreferenceController {

    public static WifiPreferenceController instance;
    public boolean autoWifi;
    public final CoreWrapper wrapper;

    public WifiPreferenceController(CoreWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * The wrapper passed on the first call is kept; later calls return that same instance and
     * ignore their argument.
     */
    public static WifiPreferenceController getInstance(CoreWrapper wrapper) {
        if(instance == null) {
            instance = new WifiPreferenceController(wrapper);
        }

        return instance;
    }

    public void applyWifiPreference(Context context) {
        // Read fresh on each call; an unset preference counts as false.
        boolean enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enable_wifi_automatically", false);

        IndexedCallback callback = new IndexedCallback(5, this);
        this.wrapper.bindLocation(callback, enabled);
    }

    public interface Listener {}

    public interface Callback {}

}

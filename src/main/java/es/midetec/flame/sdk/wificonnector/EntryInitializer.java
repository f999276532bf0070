package es.midetec.flame.sdk.wificonnector;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.startup.Initializer;

import com.rd.sonae.zubiarte.R;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * App Startup hook that runs getInstance, which sets appContext; initialize() throws
 * NullPointerException without it.
 */
public class EntryInitializer implements Initializer<WifiConnector> {
    @Override
    public WifiConnector create(Context context) {
        return WifiConnector.getInstance(context);
    }

    /**
     * Initialises the connector for the venue network (the app configuration's Flame SSID, which the
     * services screen lists) with the app's Flame settings (resources; the system property
     * "flame.api.url" replaces the API base URL). Until the connector's permissions are granted
     * initialize() leaves it uninitialised, so the wifi screen calls this again once they are. A
     * credentials fetch that failed (a refused key, no internet) is tried again: the connector starts anew.
     */
    public static boolean start(Context context, String targetSsid) {
        if (WifiConnector.appContext == null) {
            WifiConnector.getInstance(context.getApplicationContext());
        }
        if (WifiConnector.initialized && WifiConnector.credentials == null && targetSsid != null) {
            WifiConnector.uninitialize();
        }
        if (WifiConnector.initialized || targetSsid == null || !WifiConnector.hasPermissions()) {
            return WifiConnector.initialized;
        }
        SharedPreferences prefs = context.getSharedPreferences("flame_wifi", Context.MODE_PRIVATE);
        String instanceId = prefs.getString("instance_id", null);
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString();
            prefs.edit().putString("instance_id", instanceId).apply();
        }
        Configuration configuration = new Configuration();
        configuration.FlameAPIBaseUrl = System.getProperty("flame.api.url", context.getString(R.string.flame_api_base_url));
        configuration.FlameAPIKey = context.getString(R.string.flame_api_key);
        configuration.OrganizationId = context.getString(R.string.flame_organization_id);
        configuration.TargetSSID = targetSsid;
        configuration.TrustedDomainEAP = context.getString(R.string.flame_trusted_domain);
        configuration.LogLevel = context.getString(R.string.flame_log_level);
        configuration.UserId = instanceId;
        return WifiConnector.initialize(configuration);
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The measurement scope a task runs for: its tag and its logger, and for each app its consent
 * (granted until set) and what is known of it.
 */
public class ConfigHolder {
    public final String tag;
    public final Logger3 logger;
    public final Map<String, MeasurementEvent> consents = new HashMap<>();
    public final Map<String, AppInfo> apps = new HashMap<>();

    public ConfigHolder(String tag, Logger3 logger) {
        this.tag = tag;
        this.logger = logger;
    }

    public Logger3 getLogger() {
        return logger;
    }

    public synchronized MeasurementEvent getConsentSettings(String appId) {
        MeasurementEvent consent = consents.get(appId);
        return consent != null ? consent : MeasurementEvent.fromSettings(null);
    }

    public synchronized AppInfo getAppInfo(AppLaunchData app) {
        AppInfo info = apps.get(app.appId);
        if (info == null) {
            info = new AppInfo(app.appId);
            apps.put(app.appId, info);
        }
        return info;
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The measurement service side: the apps launched so far, the last launch of each by app id. */
public final class MeasurementService {
    public final Map<String, AppLaunchData> launches = new LinkedHashMap<>();

    /** Checks the service can take calls: its table of launches is made with it. */
    public void ensureInitialized() {
        ComponentChecks.requireInitialized(launches);
    }

    public synchronized void handleLaunch(AppLaunchData app) {
        launches.put(app.appId, app);
    }
}

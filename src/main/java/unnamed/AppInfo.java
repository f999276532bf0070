package unnamed;

import java.util.UUID;

/** What the measurement runtime knows of an app: its id and the instance id made for it. */
public final class AppInfo {
    public final String appId;
    public final String appInstanceId;

    public AppInfo(String appId) {
        this.appId = appId;
        this.appInstanceId = UUID.randomUUID().toString().replace("-", "");
    }

    public String getAppId() {
        return appId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}

package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * What the common SDK tells its server about the app: the app's version and its credentials, and
 * the User-Agent of each request.
 */
public final class ApiConfig {
    public final Context context;
    public final String appVersion;
    public final String token;
    public final UserStore userStore;
    public final CommonDataStore dataStore;

    public ApiConfig(Context context, String appVersion, String token, UserStore userStore, CommonDataStore dataStore) {
        this.context = context;
        this.appVersion = appVersion;
        this.token = token;
        this.userStore = userStore;
        this.dataStore = dataStore;
    }

    /** "sdk/version (package/appVersion; Android release; model)". */
    public final String format(String sdkName, String sdkVersion) {
        return sdkName + "/" + sdkVersion + " (" + context.getPackageName() + "/" + appVersion
                + "; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}

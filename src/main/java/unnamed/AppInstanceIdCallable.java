/*
 * Returns the app instance id for the app named in the launch data, or null when analytics storage
 * consent is missing. Consent must be granted twice: by the stored consent settings for that app
 * id, and by the consent settings carried in the launch data. Only then is the id read from the
 * app info.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzah;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final ConfigHolder config;
    public final AppLaunchData settings;

    public AppInstanceIdCallable(ConfigHolder configHolder, AppLaunchData appLaunchData) {
        this.config = configHolder;
        this.settings = appLaunchData;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        String str = null;
        AppLaunchData settings2 = this.settings;
        String appId = settings2.appId;
        // A null app id fails here, before any consent lookup.
        Preconditions3.checkNotNull(appId);
        ConfigHolder configHolder = this.config;
        MeasurementEvent consent = configHolder.getConsentSettings(appId);
        zzah analyticsStorage = zzah.zzb;
        if (consent.isGranted(analyticsStorage) && MeasurementEvent.fromSettings(settings2.consentSettings).isGranted(analyticsStorage)) {
            str = configHolder.getAppInfo(settings2).getAppInstanceId();
        } else {
            configHolder.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
        }
        return str;
    }
}

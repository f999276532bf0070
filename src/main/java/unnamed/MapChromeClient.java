package unnamed;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * The shops map page may locate the user on the plan: its location requests are granted (the app
 * holds the location permission), without being remembered.
 */
public final class MapChromeClient extends WebChromeClient {
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
    }
}

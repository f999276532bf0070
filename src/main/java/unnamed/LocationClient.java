/*
 * Location client bound to the "LocationServices.API" key, built from the given context with
 * default sign-in options and default settings.
 */
package unnamed;

import android.content.Context;

public final class LocationClient
        extends FusedLocationClient
        implements LocationApi {
    public static final ApiKey API = new ApiKey<>(
            "LocationServices.API",
            new ClientBuilder(), new ApiKey.Builder<>()
    );

    public LocationClient(Context context) {
        super(context, API, ApiKey.SignInOptionsRef.DEFAULT, Settings.DEFAULT_SETTINGS);
    }
}

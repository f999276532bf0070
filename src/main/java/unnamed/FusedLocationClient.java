package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.FusedLocationProviderClient;

/** Play services' FusedLocationProviderClient, made with the API, options and settings its subclasses name. */
public class FusedLocationClient extends FusedLocationProviderClient {
    public final ApiKey<?> api;
    public final ApiKey.SignInOptionsRef options;
    public final GoogleApi.Settings settings;

    public FusedLocationClient(Context context, ApiKey<?> api, ApiKey.SignInOptionsRef options, GoogleApi.Settings settings) {
        super(context);
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}

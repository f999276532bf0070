package unnamed;

import com.google.android.gms.common.api.Api;

/** Requests for optional Play services features. */
public interface FeatureRequests {
    /** Options naming the API key a request is made under. */
    interface KeyHolder extends Api.ApiOptions.Optional {
    }
}

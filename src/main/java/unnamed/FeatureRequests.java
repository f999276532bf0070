package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Requests for optional Play services features. */
public interface FeatureRequests {
    /** Options naming the API key a request is made under. */
    interface KeyHolder extends Api.ApiOptions.Optional {
    }

    /** A client of an API, bound to its Play services service (Api.Client as the clients here name its members). */
    interface FeatureRequest {
        Set<Scope> getScopes();

        void reportError(String message);

        boolean isConnecting();

        String getEndpointName();

        boolean needsUpgrade();

        void onCallback(ConnectionEvent event);

        boolean isSignInRequired();

        void connect(Callback.ConnectionCallbacks callback);

        void disconnect();

        boolean isConnected();

        int getVersion();

        Feature[] getFeatures();

        String getAccountName();

        void addScopes(ClientSettings2 settings, Set<Scope> scopes);
    }
}

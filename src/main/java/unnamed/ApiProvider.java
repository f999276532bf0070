package unnamed;

import android.content.Context;

import com.pelretia.salida.AuthApiClient;
import com.pelretia.salida.NetworkRestClient;

/** Hands out the Salida server's authenticated client, built from the SDK's NetworkRestClient. */
public final class ApiProvider {
    public final Context context;

    public ApiProvider(Context context) {
        this.context = context;
    }

    public final ApiClientHolder getApi() {
        return new ApiClientHolder(new AuthApiClient(NetworkRestClient.getInstance(context)));
    }

    public final ApiClientHolder getApiClient() {
        return getApi();
    }
}

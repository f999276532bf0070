package unnamed;

import android.content.Context;

import com.pelretia.salida.NetworkRestClient;

/**
 * Pairs a Context with a NetworkRestClient. Both are fixed after construction.
 */
public final class SalidaConfig {
    public final Context context;
    public final NetworkRestClient settings;

    public SalidaConfig(Context context2, NetworkRestClient networkRestClient) {
        this.context = context2;
        this.settings = networkRestClient;
    }
}

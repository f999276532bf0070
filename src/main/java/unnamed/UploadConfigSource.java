package unnamed;

import android.content.Context;

import com.pelretia.salida.NetworkRestClient;

import javax.inject.Provider;

/** Where the log upload (LogUploadTask) takes the SDK's configuration from, read again for each file it sends. */
public final class UploadConfigSource {
    public final Provider<SalidaConfig> configProvider;

    public UploadConfigSource(final Context context) {
        // The uploaders reach the server through the configuration's REST client.
        this.configProvider = () -> new SalidaConfig(context, NetworkRestClient.getInstance(context));
    }
}

package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Where the log upload (LogUploadTask) takes the SDK's configuration from, read again for each file it sends. */
public final class UploadConfigSource {
    public final Provider<SalidaConfig> configProvider;

    public UploadConfigSource(final Context context) {
        this.configProvider = () -> SalidaConfig.getInstance(context);
    }
}

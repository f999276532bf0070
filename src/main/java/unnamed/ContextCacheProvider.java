package unnamed;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

/**
 * Gives the network cache the app's cache folder.
 */
public final class ContextCacheProvider implements LottieNetworkCacheProvider {
    public final Context context;

    public ContextCacheProvider(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        return context.getCacheDir();
    }
}

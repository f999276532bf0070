/*
 * Thread factory, shared through INSTANCE, that wraps each runnable in a new, unstarted thread
 * named AssetPackBackgroundExecutor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {

    public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(r, "AssetPackBackgroundExecutor");
    }
}

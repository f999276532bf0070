/*
 * Factory whose create returns a new single-thread executor built on the shared
 * AssetPackThreadFactory; each call makes a separate executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorFactory implements Interpolator2 {
    @Override
    public final Object create() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(AssetPackThreadFactory.INSTANCE);
        Preconditions3.checkNotNull(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }
}

package unnamed;

import java.io.File;

/**
 * Where and how the video cache keeps its files.
 */
public final class ProxyCacheConfig {
    public final File cacheRoot;
    public final CacheFileNames fileNameGenerator;
    public final FileTouchExecutor diskUsage;
    public final SourceInfoDatabase sourceInfoStorage;
    public final HeadersInjector headersInjector;

    public ProxyCacheConfig(File cacheRoot, CacheFileNames fileNameGenerator, FileTouchExecutor diskUsage,
            SourceInfoDatabase sourceInfoStorage, HeadersInjector headersInjector) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headersInjector = headersInjector;
    }
}

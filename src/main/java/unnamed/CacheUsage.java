package unnamed;

import java.io.File;

/**
 * The video cache's bound: 512 MB in all.
 */
public final class CacheUsage extends FileTouchExecutor {
    public final long maxSize;

    public CacheUsage() {
        this(512 * 1024 * 1024L);
    }

    public CacheUsage(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(File file, long totalSize, int totalCount) {
        return totalSize <= maxSize;
    }
}

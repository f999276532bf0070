package unnamed;

/**
 * The log of the video cache's storage lookups.
 */
public final class StorageLogs {
    public static final CacheLogger LOG = new CacheLogger("StorageUtils");

    private StorageLogs() {
    }
}

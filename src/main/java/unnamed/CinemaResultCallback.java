package unnamed;

/**
 * The list screen's the cinema's proposals (see {@link StoreResultCallback}).
 */
public final class CinemaResultCallback extends StoreResultCallback {
    public CinemaResultCallback(int kind, FragmentLoadThread loader) {
        super(kind, loader);
    }
}

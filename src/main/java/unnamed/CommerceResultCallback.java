package unnamed;

/**
 * The list screen's a shop's proposals (see {@link StoreResultCallback}).
 */
public final class CommerceResultCallback extends StoreResultCallback {
    public CommerceResultCallback(int kind, FragmentLoadThread loader) {
        super(kind, loader);
    }
}

package unnamed;

/**
 * The list screen's all proposals (see {@link StoreResultCallback}).
 */
public final class ProposalsResultCallback extends StoreResultCallback {
    public ProposalsResultCallback(int kind, FragmentLoadThread loader) {
        super(kind, loader);
    }
}

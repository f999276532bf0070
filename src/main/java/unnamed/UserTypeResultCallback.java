package unnamed;

/**
 * The list screen's the proposals of a user type (see {@link StoreResultCallback}).
 */
public final class UserTypeResultCallback extends StoreResultCallback {
    public UserTypeResultCallback(int kind, FragmentLoadThread loader) {
        super(kind, loader);
    }
}

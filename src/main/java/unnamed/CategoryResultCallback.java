package unnamed;

/**
 * The list screen's a category's proposals (see {@link StoreResultCallback}).
 */
public final class CategoryResultCallback extends StoreResultCallback {
    public CategoryResultCallback(int kind, FragmentLoadThread loader) {
        super(kind, loader);
    }
}

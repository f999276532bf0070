package unnamed;

/**
 * A row view that names the layout it inflates (0 when it inflates its own).
 */
public interface LayoutProvider {
    int getLayoutId();
}

package unnamed;

/**
 * Callbacks invoked when a menu item's action view is expanded or collapsed.
 */
@Deprecated
public interface ActionViewExpandListener {
    /**
     * Called when the action view has expanded.
     */
    public void onActionViewExpanded();

    /**
     * Called when the action view has collapsed.
     */
    public void onActionViewCollapsed();
}

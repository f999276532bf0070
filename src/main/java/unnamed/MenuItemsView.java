package unnamed;

/**
 * The slide menu as its entries' presenter sees it: it lists the menu entries.
 */
public interface MenuItemsView {
}

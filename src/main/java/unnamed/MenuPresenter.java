package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * The slide menu's presenter: the menu screen (user and entries) and the core it loads them from.
 */
public final class MenuPresenter {
    /** The menu screen showing the user (a MenuFragment). */
    public final Object view;
    /** The menu screen showing the entries (a MenuFragment). */
    public final Object itemsView;
    public final CoreWrapper core;
    public final CoreWrapper coreWrapper;

    public MenuPresenter(Object view, Object itemsView, CoreWrapper core) {
        this.view = view;
        this.itemsView = itemsView;
        this.core = core;
        this.coreWrapper = core;
    }
}

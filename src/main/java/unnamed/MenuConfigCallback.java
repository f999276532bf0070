package unnamed;

import android.content.Context;

import com.zenrezo.core.domain.poko.appconfig.MenuButton;

import java.util.List;

/**
 * Fills the slide menu from the stored app configuration: one entry per menu button, in the
 * configuration's order, each followed by a separator but the last; the home entry starts selected.
 */
public final class MenuConfigCallback implements UnaryCallback {
    public final int kind;
    public final MenuPresenter presenter;
    public final Context context;

    public MenuConfigCallback(int kind, MenuPresenter presenter, Context context) {
        this.kind = kind;
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        AppConfiguration configuration = (AppConfiguration) obj;
        MenuFragment menu = (MenuFragment) presenter.itemsView;
        if (!menu.isAdded() || menu.menuAdapter == null) {
            return UnitValue.INSTANCE;
        }
        List<MenuButton> buttons = configuration.menuButtons;
        menu.menuItems.clear();
        for (int i = 0; i < buttons.size(); i++) {
            menu.menuItems.add(new MenuEntry(buttons.get(i), i < buttons.size() - 1));
        }
        menu.menuAdapter.setItems(menu.menuItems);
        menu.selectHomeButton();
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import com.zenrezo.core.domain.poko.appconfig.MenuButton;

/**
 * One row of the slide menu: the app configuration's menu button, whether it is the selected
 * screen, and whether a separator follows it.
 */
public final class MenuEntry {
    public final MenuButton button;
    public boolean selected;
    public boolean separatorVisible;

    public MenuEntry(MenuButton button, boolean separatorVisible) {
        this.button = button;
        this.separatorVisible = separatorVisible;
    }
}

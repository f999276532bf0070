package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The bus the screens tell the main shell through: the top bar's menu button opens the slide menu
 * (LoadingIndicatorEvent), a menu entry that was followed closes it (MenuNavigationEvent).
 */
public final class LoadingIndicator {
    public static final EventBus bus = EventBus.getDefault();

    private LoadingIndicator() {
    }

    /**
     * A screen whose views are bound hides the progress dialog (MenuActions) that may still show
     * from the step that opened it; the screens only ever pass false.
     */
    public static void setVisible(boolean visible) {
        if (!visible) {
            MenuActions.hideLoading();
        }
    }

    public static void show(boolean visible) {
        setVisible(visible);
    }
}

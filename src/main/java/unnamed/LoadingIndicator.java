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
}

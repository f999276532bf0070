package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * The services (wifi) screen's presenter: the screen and the core it asks.
 */
public final class ServicesPresenter {
    public final FlameWifiFragment view;
    public final CoreWrapper coreWrapper;

    public ServicesPresenter(FlameWifiFragment view, CoreWrapper coreWrapper) {
        this.view = view;
        this.coreWrapper = coreWrapper;
    }
}

package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * The services screen's loader: the screen and the core its follow-up requests go to (the venue
 * wifi from the app configuration, the signed-in user).
 */
public final class ServicesLoader {
    public final BaseServicesFragment fragment;
    public final CoreWrapper coreWrapper;
    public com.zenrezo.core.domain.poko.User user;

    public ServicesLoader(BaseServicesFragment fragment, CoreWrapper coreWrapper) {
        this.fragment = fragment;
        this.coreWrapper = coreWrapper;
    }
}

package unnamed;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;

/**
 * The play centre's presenter: the screen, the core it reads the user and the children from, and
 * the user once read.
 */
public final class PlayCenterPresenter {
    public final PlayCenterScreen view;
    public final CoreWrapper core;
    public User user;

    public PlayCenterPresenter(PlayCenterScreen view, CoreWrapper core) {
        this.view = view;
        this.core = core;
    }
}

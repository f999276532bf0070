package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * The email-entry screen's presenter: the screen, the core it checks the address with, and whether
 * a check is running.
 */
public final class LoginPresenter {
    public final LoginView view;
    public final CoreWrapper repository;
    public boolean busy;

    public LoginPresenter(LoginView view, CoreWrapper repository) {
        this.view = view;
        this.repository = repository;
    }
}

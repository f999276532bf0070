package unnamed;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;

/**
 * The renewed password was accepted: the user is logged in and goes on into the app.
 */
public final class RegisterSuccessCallback implements Function1 {
    public final int kind;
    public final PasswordPresenter presenter;

    public RegisterSuccessCallback(int kind, PasswordPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        AnalyticsHelper.hideLoading();
        PasswordFragment view = (PasswordFragment) presenter.view;
        FragmentNavigator.showHome(view.requireActivity(), true);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;
import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * Failure of a password-screen request (kind 1: login or password renewal refused) or of the
 * profile save (kind 3). The flag that blocks a second submit is cleared and the error shown.
 */
public final class SaveErrorCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public SaveErrorCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        AnalyticsHelper.hideLoading();
        if (kind == 1) {
            PasswordPresenter presenter = (PasswordPresenter) owner;
            presenter.loginInFlight = false;
            PasswordFragment view = (PasswordFragment) presenter.view;
            int message = presenter.mode == PasswordFragment.FragmentMode.LOGIN
                    ? R.string.login_wrong_password : R.string.error_generic_message;
            AnalyticsHelper.showDialog(view.getContext(), R.string.error_dialog_title, message);
        } else {
            ProfileFormBinder binder = (ProfileFormBinder) owner;
            ProfileRegisterFragment view = (ProfileRegisterFragment) binder.view;
            AnalyticsHelper.showDialog(view.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        }
        return UnitValue.INSTANCE;
    }
}

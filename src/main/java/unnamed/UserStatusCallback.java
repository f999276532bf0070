package unnamed;

import androidx.fragment.app.Fragment;

import com.zenrezo.core.domain.poko.user.UserStatus;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;

/**
 * Answer of the email check on the login screen: a registered address goes on to the password
 * (LOGIN), an unknown one to choosing a password (REGISTER), one that must renew its password to
 * RENEWPASSWORD.
 */
public final class UserStatusCallback implements Function1 {
    public final int kind;
    public final LoginPresenter presenter;

    public UserStatusCallback(int kind, LoginPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        UserStatus status = (UserStatus) o;
        presenter.busy = false;
        AnalyticsHelper.hideLoading();
        LoginFragmentView screen = (LoginFragmentView) presenter.view;
        String email = screen.usernameField.getText().toString();
        PasswordFragment.FragmentMode mode;
        switch (status) {
            case REGISTERED:
                mode = PasswordFragment.FragmentMode.LOGIN;
                break;
            case MUST_RENEW_PASSWORD:
                mode = PasswordFragment.FragmentMode.RENEWPASSWORD;
                break;
            default:
                mode = PasswordFragment.FragmentMode.REGISTER;
                break;
        }
        FragmentNavigator.showPasswordScreen(((Fragment) screen).requireActivity(), email, mode);
        return UnitValue.INSTANCE;
    }
}

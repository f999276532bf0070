package unnamed;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;

/**
 * The password change was refused: the screen stays, the error shows, another try is allowed.
 */
public final class PasswordChangeErrorCallback implements Function1 {
    public final int kind;
    public final PasswordPresenter presenter;

    public PasswordChangeErrorCallback(int kind, PasswordPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        presenter.saveInFlight = false;
        AnalyticsHelper.hideLoading();
        PasswordFragment view = (PasswordFragment) presenter.view;
        AnalyticsHelper.showDialog(view.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        return UnitValue.INSTANCE;
    }
}

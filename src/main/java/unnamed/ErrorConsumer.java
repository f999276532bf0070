package unnamed;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;

/**
 * Failure of the password screen's request: the loading closes and the error shows.
 */
public final class ErrorConsumer implements Function1 {
    public final int kind;
    public final PasswordPresenter presenter;

    public ErrorConsumer(int kind, PasswordPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        AnalyticsHelper.hideProgress();
        presenter.loginInFlight = false;
        PasswordFragment view = (PasswordFragment) presenter.view;
        AnalyticsHelper.showDialog(view.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        return UnitValue.INSTANCE;
    }
}

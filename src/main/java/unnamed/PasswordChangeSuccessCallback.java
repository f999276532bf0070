package unnamed;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;

/**
 * The password change from the profile was saved: a confirmation shows and the screen closes.
 */
public final class PasswordChangeSuccessCallback implements Function1 {
    public final int kind;
    public final PasswordPresenter presenter;

    public PasswordChangeSuccessCallback(int kind, PasswordPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        presenter.saveInFlight = false;
        PasswordFragment view = (PasswordFragment) presenter.view;
        AnalyticsHelper.showMessage(view.getContext(), R.string.success);
        FragmentNavigator.executePendingTransactions(view.requireActivity());
        return UnitValue.INSTANCE;
    }
}

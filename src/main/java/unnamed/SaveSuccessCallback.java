package unnamed;

import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;
import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;

/**
 * kind 2: the password login succeeded (owner PasswordPresenter): the session syncs as a start does (the app
 * configuration, the user, then the catalog, PasswordFragment.connectCore) and the home opens.
 * kind 4: the profile was saved (owner ProfileFormBinder): the menu reloads and the saved user is bound
 * (ProfileFormBinder.bindUser: after registering the consents or the home, the play centre when the form
 * was opened from there).
 * kind 5: the user's receipts could not be loaded (owner UserTicketPresenter): the error shows.
 */
public final class SaveSuccessCallback implements UnaryCallback {
    public final int kind;
    public final Object owner;

    public SaveSuccessCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyticsHelper.hideLoading();
        switch (kind) {
            case 2: {
                PasswordPresenter presenter = (PasswordPresenter) owner;
                presenter.loginInFlight = false;
                presenter.core.getAppConfiguration(new AppConfigResultHandler(), new AppConfigErrorHandler());
                presenter.core.checkNecessaryData(new ResultDispatcher(2, presenter), unit -> {
                    ((PasswordFragment) presenter.view).connectCore();
                    return kotlin.Unit.INSTANCE;
                });
                return UnitValue.INSTANCE;
            }
            case 4: {
                ProfileFormBinder binder = (ProfileFormBinder) owner;
                Fragment view = (Fragment) binder.view;
                MenuActions.reload();
                if (view.isAdded()) binder.bindUser(binder.user);
                return UnitValue.INSTANCE;
            }
            default: {
                UserTicketPresenter presenter = (UserTicketPresenter) owner;
                if (presenter.view.getContext() != null) {
                    AnalyticsHelper.showDialog(presenter.view.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

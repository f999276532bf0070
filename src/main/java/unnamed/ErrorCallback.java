package unnamed;

import java.util.List;

import com.rd.sonae.zubiarte.R;

import androidx.fragment.app.Fragment;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;

/**
 * kind 1: a login-screen or password-reset request failed (owner LoginPresenter or
 * PasswordRecoveryPresenter): the screen takes input again and the error shows.
 * kind 2: the sign-up failed (owner ProfileFormBinder): the error shows.
 * kind 3: the user's receipts arrived (owner UserTicketPresenter): they fill the list.
 */
public final class ErrorCallback implements UnaryCallback {
    public final int kind;
    public final Object owner;

    public ErrorCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 3) {
            ((UserTicketPresenter) owner).view.showTickets((List) obj);
            return UnitValue.INSTANCE;
        }
        AnalyticsHelper.hideLoading();
        Fragment view;
        if (owner instanceof LoginPresenter) {
            ((LoginPresenter) owner).busy = false;
            view = (Fragment) ((LoginPresenter) owner).view;
        } else if (owner instanceof PasswordRecoveryPresenter) {
            ((PasswordRecoveryPresenter) owner).busy = false;
            view = (Fragment) ((PasswordRecoveryPresenter) owner).view;
        } else {
            view = (Fragment) ((ProfileFormBinder) owner).view;
        }
        if (view.getContext() != null) {
            AnalyticsHelper.showDialog(view.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        }
        return UnitValue.INSTANCE;
    }
}

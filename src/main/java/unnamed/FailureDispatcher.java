package unnamed;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * The account could not be deleted: it stays, and the error shows.
 */
public final class FailureDispatcher implements Function1 {
    public final int kind;
    public final ProfileFormBinder binder;

    public FailureDispatcher(int kind, ProfileFormBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object throwable) {
        AnalyticsHelper.hideLoading();
        ProfileRegisterFragment fragment = (ProfileRegisterFragment) binder.view;
        AnalyticsHelper.showDialog(fragment.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        return UnitValue.INSTANCE;
    }
}

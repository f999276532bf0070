package unnamed;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * The account was deleted: the local user data goes and the app starts over at the login.
 */
public final class OutcomeDispatcher implements Function1 {
    public final int kind;
    public final ProfileFormBinder binder;

    public OutcomeDispatcher(int kind, ProfileFormBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object unit) {
        AnalyticsHelper.hideLoading();
        binder.core.deleteUserLocalDataStore();
        ProfileRegisterFragment fragment = (ProfileRegisterFragment) binder.view;
        FragmentNavigator.clearBackStack(fragment.requireActivity());
        FragmentNavigator.showLogin(fragment.requireActivity());
        return UnitValue.INSTANCE;
    }
}

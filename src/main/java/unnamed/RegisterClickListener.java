package unnamed;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterView;

/**
 * Click listener for the register screen: dismisses the dialog, shows the
 * loading state and starts the core requests on the form presenter.
 */
public final class RegisterClickListener implements AnalyticsHelper.ClickListener {

    public final ProfileRegisterFragment fragment;

    public RegisterClickListener(ProfileRegisterView f) {
        this.fragment = f;
    }

    @Override
    public final void onClick() {
        AnalyticsHelper.dismiss();
        ProfileFormBinder p = fragment.presenter;
        // Loading is shown, with the context of the presenter's view, before any request starts.
        AnalyticsHelper.showLoading(((ProfileRegisterFragment) p.view).getContext());
        p.core.getFacebookToken(new ResultDispatcher(4, p));
        p.core.getGoogleToken(new ResponseDispatcher(4, p));
        // deleteUser takes separate dispatchers for success and for failure.
        p.core.deleteUser(new OutcomeDispatcher(4, p), new FailureDispatcher(3, p));
    }
}

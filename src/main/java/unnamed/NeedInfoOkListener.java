package unnamed;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * "Complete" on the missing-profile-data question: opens the profile form to fill in the names.
 */
public final class NeedInfoOkListener implements AnalyticsHelper.ClickListener {
    public final PlayCenterScreen screen;

    public NeedInfoOkListener(PlayCenterScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick() {
        AnalyticsHelper.dismiss();
        PlayCenterFragment fragment = (PlayCenterFragment) screen;
        String email = fragment.presenter.user.email;
        FragmentNavigator.showProfileRegister(fragment.requireActivity(), email, null, false,
                ProfileRegisterFragment.FragmentMode.PROFILE, "FRAGMENT_TAG_PLAY_CENTER");
    }
}

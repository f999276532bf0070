package unnamed;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * The settings button of the play centre: with the user read, the profile form opens.
 */
public final class ScreenCallback implements Function1 {
    public final int kind;
    public final PlayCenterScreen screen;

    public ScreenCallback(int kind, PlayCenterScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o) {
        User user = (User) o;
        PlayCenterFragment fragment = (PlayCenterFragment) screen;
        // getMe hands the stored user, then the server's: the form opens from the first, while the
        // play centre is still shown.
        if (!fragment.isAdded()) return UnitValue.INSTANCE;
        FragmentNavigator.showProfileRegister(fragment.requireActivity(), user.email, null, false,
                ProfileRegisterFragment.FragmentMode.PROFILE, "FRAGMENT_TAG_PLAY_CENTER");
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * The settings button of the profile card screen: with the user read, the profile form opens.
 */
public final class ProfileAction implements Function1 {
    public final int kind;
    public final ProfileFragmentBase fragment;

    public ProfileAction(int kind, ProfileFragmentBase fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        User user = (User) o;
        // getMe hands the stored user, then the server's: the form opens from the first, while the
        // card is still shown.
        if (!fragment.isAdded()) return UnitValue.INSTANCE;
        FragmentNavigator.showProfileRegister(fragment.requireActivity(), user.email, null, false,
                ProfileRegisterFragment.FragmentMode.PROFILE, "FRAGMENT_TAG_PROFILE_QR");
        return UnitValue.INSTANCE;
    }
}

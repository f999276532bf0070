/*
 * Callback that opens the profile registration screen for a given identifier, in login or register
 * mode depending on a flag fixed at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

public final class LoginCallback implements UnaryCallback {
    public final PasswordFragment fragment;
    public final Boolean isLogin;

    public LoginCallback(PasswordFragment fragment, Boolean isLogin) {
        this.fragment = fragment;
        this.isLogin = isLogin;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        int i = PasswordFragment.DEFAULT_CODE;
        Fragment fragment = this.fragment;
        // Dereferencing the fragment throws NullPointerException at once if it is null, before any
        // navigation starts.
        fragment.getClass();
        // Unboxing throws if isLogin is null. Both branches pass an empty string and false, and
        // differ only in the fragment mode.
        if (this.isLogin.booleanValue()) {
            FragmentNavigator.showProfileRegister(fragment.getActivity(), str, "", false, ProfileRegisterFragment.FragmentMode.LOGIN, null);
        } else {
            FragmentNavigator.showProfileRegister(fragment.getActivity(), str, "", false, ProfileRegisterFragment.FragmentMode.REGISTER, null);
        }
        // The callback's return value carries no data; the unit instance is returned.
        return UnitValue.INSTANCE;
    }
}

/*
 * Callback that opens the profile register screen in REGISTER mode for the captured email with an
 * empty second string, and returns the Unit instance.
 */
package unnamed;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

public final class ProfileRegisterCallback implements SingleArgFunction {
	public final LoginFragmentView fragment;

	public final String email;

	public ProfileRegisterCallback(LoginFragmentView loginFragmentView, String str) {
		this.fragment = loginFragmentView;
		this.email = str;
	}

	@Override
	public final Object invoke(Object obj) {
		String str = this.email;
		// The argument is cast to String, so another type throws ClassCastException; only whether
		// it is null is used.
		String password = (String) obj;
		LoginFragmentView loginFragmentView = this.fragment;

		// A non-null argument passes true to the register screen and a null argument passes false;
		// all other arguments are the same.
		if (password != null) {
			FragmentNavigator.showProfileRegister(loginFragmentView.requireActivity(), str, "", true, ProfileRegisterFragment.FragmentMode.REGISTER, null);
		} else {
			FragmentNavigator.showProfileRegister(loginFragmentView.requireActivity(), str, "", false, ProfileRegisterFragment.FragmentMode.REGISTER, null);
		}
		return UnitValue.INSTANCE;
	}
}

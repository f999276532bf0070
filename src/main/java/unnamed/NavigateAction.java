package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;

/**
 * A user who must set a new password is sent to the password screen in renewal mode, from the
 * home screen (kind 0, target CategoryFragment) or from the main activity (kind 1, target the
 * activity).
 */
public final class NavigateAction implements UnaryCallback {
    public final int kind;
    public final Object target;

    public NavigateAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        FragmentActivity activity = kind == 0 ? ((Fragment) target).getActivity() : (FragmentActivity) target;
        if (activity != null && user != null) {
            FragmentNavigator.showPasswordScreen(activity, user.email, PasswordFragment.FragmentMode.RENEWPASSWORD);
        }
        return UnitValue.INSTANCE;
    }
}

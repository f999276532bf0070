package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * A signed-in user whose profile lacks mandatory fields, seen from the home screen (kind 0, target
 * CategoryFragment): the profile form opens for them to complete it.
 */
public final class ShowCompleteAction implements UnaryCallback {
    public final int kind;
    public final Object target;

    public ShowCompleteAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        FragmentActivity activity = ((Fragment) target).getActivity();
        if (activity != null && user != null) {
            FragmentNavigator.showProfileRegister(activity, user.email, "", false,
                    ProfileRegisterFragment.FragmentMode.PROFILE, null);
        }
        return UnitValue.INSTANCE;
    }
}

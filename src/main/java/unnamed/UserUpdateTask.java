package unnamed;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * A signed-in user whose profile lacks mandatory fields: back on the main thread, the profile form
 * opens for them to complete it.
 */
public final class UserUpdateTask implements Runnable {
    public final MainActivity activity;
    public final User user;

    public UserUpdateTask(MainActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void run() {
        if (user == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentNavigator.showProfileRegister(activity, user.email, "", false,
                        ProfileRegisterFragment.FragmentMode.PROFILE, null);
            }
        });
    }
}

package unnamed;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterView;

/**
 * Member injection of the profile form (part of the fragment component).
 */
public interface ProfileRegisterInjector {
    void injectProfileRegisterView(ProfileRegisterView fragment);
}

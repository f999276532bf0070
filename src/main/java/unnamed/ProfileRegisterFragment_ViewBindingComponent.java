package unnamed;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * Member injection of the profile form screen (part of the fragment component).
 */
public interface ProfileRegisterFragment_ViewBindingComponent {
    void injectProfileRegisterFragment(ProfileRegisterFragment target);
}

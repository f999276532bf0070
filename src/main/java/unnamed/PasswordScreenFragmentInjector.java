package unnamed;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordScreenFragment;

/**
 * Member injection of the password screen (part of the fragment component).
 */
public interface PasswordScreenFragmentInjector {
    void injectPasswordScreenFragment(PasswordScreenFragment fragment);
}

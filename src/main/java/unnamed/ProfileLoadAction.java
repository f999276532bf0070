package unnamed;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;

/**
 * The user read from the core: the profile form (through its binder) or the profile card screen
 * shows it.
 */
public final class ProfileLoadAction implements Function1 {
    public final int kind;
    public final Object owner;

    public ProfileLoadAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        User user = (User) o;
        if (owner instanceof ProfileFormBinder) {
            // the server's copy can arrive after the user left the form
            if (((androidx.fragment.app.Fragment) ((ProfileFormBinder) owner).view).isAdded()) ((ProfileFormBinder) owner).bindUser(user);
        } else {
            ((ProfileFragmentBase) owner).bindUser(user);
        }
        return UnitValue.INSTANCE;
    }
}

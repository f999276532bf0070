package unnamed;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;

/**
 * The user, once loaded, shown where it was asked for: the profile form (target
 * ProfileFormBinder) or the slide menu (target MenuPresenter).
 */
public final class UserLoadedCallback implements UnaryCallback {
    public final int kind;
    public final Object target;

    public UserLoadedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        if (target instanceof ProfileFormBinder) {
            // the server's copy can arrive after the user left the form
            if (((androidx.fragment.app.Fragment) ((ProfileFormBinder) target).view).isAdded()) ((ProfileFormBinder) target).bindUser(user);
        } else {
            MenuFragment menu = (MenuFragment) ((MenuPresenter) target).view;
            if (menu.isAdded()) menu.setUser(user);
        }
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;

/**
 * The stored user as the server has it now: the form's binder saves over it from then on.
 */
public final class ProfileSyncAction implements Function1 {
    public final int kind;
    public final ProfileFormBinder binder;

    public ProfileSyncAction(int kind, ProfileFormBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object o) {
        binder.user = (User) o;
        return UnitValue.INSTANCE;
    }
}

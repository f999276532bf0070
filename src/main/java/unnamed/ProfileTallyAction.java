package unnamed;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;

/**
 * The app configuration for the profile form: its field rules, and the tally form it can open.
 */
public final class ProfileTallyAction implements Function1 {
    public final int kind;
    public final ProfileFormBinder binder;

    public ProfileTallyAction(int kind, ProfileFormBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object o) {
        AppConfiguration configuration = (AppConfiguration) o;
        binder.appState = configuration;
        binder.tally = configuration.modules == null ? null : configuration.modules.tally;
        return UnitValue.INSTANCE;
    }
}

/*
 * Handles a profile registration failure: a message containing 404 shows the DNI duplicate error,
 * and every failure hides the keyboard. binder.view must be a ProfileRegisterFragment, or the
 * casts throw ClassCastException. It returns the unit value.
 */
package unnamed;

import java.util.Objects;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

public final class ProfileRegisterErrorHandler implements Function1 {
    public final ProfileFormBinder owner;

    public ProfileRegisterErrorHandler(ProfileFormBinder profileFormBinder, UnitValue unitValue) {
        this.owner = profileFormBinder;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable)object;
        ProfileFormBinder binder = this.owner;
        throwable.getLocalizedMessage();
        String message = Objects.toString(throwable.getMessage(), "");
        // An error that carries no message is treated as an empty message.
        Objects.requireNonNull(message);
        if (message.contains("404")) {
            ((ProfileRegisterFragment)binder.view).showDniDuplicateError();
        }
        // Runs for every error, whether or not the message matched.
        MenuActions.hideKeyboard(((ProfileRegisterFragment)binder.view).getActivity());
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import java.io.File;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;

/**
 * The avatar was uploaded: the user is read again so the form shows the stored image, and the
 * local copy is then dropped (UserUpdateHandler).
 */
public final class UploadSuccessCallback implements Function1 {
    public final int kind;
    public final ProfileFormBinder binder;
    public final File file;

    public UploadSuccessCallback(int kind, ProfileFormBinder binder, File file) {
        this.kind = kind;
        this.binder = binder;
        this.file = file;
    }

    @Override
    public final Object invoke(Object unit) {
        AnalyticsHelper.hideLoading();
        binder.core.getMe(new UserUpdateHandler(kind, binder, file));
        return UnitValue.INSTANCE;
    }
}

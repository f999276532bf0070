package unnamed;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * The avatar upload failed: the error shows; the form keeps the picked image.
 */
public final class UploadErrorCallback implements Function1 {
    public final int kind;
    public final ProfileFormBinder binder;

    public UploadErrorCallback(int kind, ProfileFormBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object throwable) {
        AnalyticsHelper.hideLoading();
        ProfileRegisterFragment view = (ProfileRegisterFragment) binder.view;
        AnalyticsHelper.showDialog(view.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * A photo was taken for the avatar: it shows at once and is uploaded as the user's image.
 */
public final class CameraResultCallback implements ActivityResultCallback<Boolean> {
    public final ProfileRegisterFragment fragment;

    public CameraResultCallback(ProfileRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean saved) {
        File photo = fragment.tempFile;
        if (!Boolean.TRUE.equals(saved) || photo == null || !photo.exists()) return;
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
        if (bitmap != null) fragment.avatarView.setImageBitmap(bitmap);
        ProfileFormBinder binder = fragment.presenter;
        fragment.showLoadingDialog();
        binder.core.uploadUserImage(photo, new UploadSuccessCallback(1, binder, photo), new UploadErrorCallback(2, binder));
    }
}

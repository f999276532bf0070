package unnamed;

import com.vansuita.pickimage.enums.EPickType;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * The avatar source chosen: the gallery opens through the form's picture launcher, the camera
 * saves into a new file through its camera launcher; both end in the upload.
 */
public final class AvatarPickListener implements ImagePickerDialog.OnPickListener {
    public final ProfileRegisterFragment fragment;

    public AvatarPickListener(ProfileRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPick(EPickType type, PickImageHelper helper) {
        if (type == EPickType.GALLERY) {
            fragment.imageCropLauncher.launch(helper.getGalleryIntent());
        } else {
            fragment.tempFile = helper.createImageFile();
            fragment.cameraLauncher.launch(helper.getImageUri());
        }
    }
}

package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import me.melnedor.base.ui.screens.video.VideoCaptureFragment;

/**
 * Once the camera may be used, hands the video capture to the device's camera and closes the
 * capture screen; without the permission the screen just closes.
 */
public final class VideoCapturePermissionCallback implements PermissionHelper.PermissionCallback {
    public final VideoCaptureFragment activity;

    public VideoCapturePermissionCallback(VideoCaptureFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        try {
            activity.startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
        } catch (ActivityNotFoundException e) {
            Log.e("VideoCapture", "No camera app to capture video", e);
        }
        activity.finish();
    }

    @Override
    public void onDenied() {
        activity.finish();
    }
}

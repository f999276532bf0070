// Stand-in for CameraKit (com.camerakit.CameraKitView), which no registry serves. There is no camera
// device on this host: the view follows its host's lifecycle through its preview's states, and a
// capture hands the callback an empty photo while the preview runs.
package com.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraKitView extends FrameLayout {

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] photo);
    }

    private final CameraPreview preview;

    public CameraKitView(Context context) {
        this(context, null);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new CameraPreview(context);
        addView(preview);
    }

    public void onStart() {
        preview.setCameraState(CameraPreview.CameraState.CAMERA_OPENED);
    }

    public void onResume() {
        preview.setCameraState(CameraPreview.CameraState.PREVIEW_STARTED);
    }

    public void onPause() {
        preview.setCameraState(CameraPreview.CameraState.PREVIEW_STOPPED);
    }

    public void onStop() {
        preview.setCameraState(CameraPreview.CameraState.CAMERA_CLOSING);
    }

    public void captureImage(ImageCallback callback) {
        if (preview.getCameraState() == CameraPreview.CameraState.PREVIEW_STARTED) {
            callback.onImage(this, new byte[0]);
        }
    }
}

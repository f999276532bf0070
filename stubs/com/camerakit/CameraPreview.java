// Stand-in for CameraKit (com.camerakit.CameraPreview), which no registry serves. There is no camera
// device on this host: the preview only keeps the state the camera view moves it through.
package com.camerakit;

import android.content.Context;
import android.widget.FrameLayout;

public class CameraPreview extends FrameLayout {

    public enum CameraState {
        CAMERA_OPENED,
        PREVIEW_STARTED,
        PREVIEW_STOPPED,
        CAMERA_CLOSING
    }

    private CameraState cameraState = CameraState.CAMERA_CLOSING;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraState getCameraState() {
        return cameraState;
    }

    void setCameraState(CameraState cameraState) {
        this.cameraState = cameraState;
    }
}

// Stand-in for CameraKit (com.camerakit.CameraKitView), which no registry serves. There is no camera
// device on this host: the view follows its host's lifecycle through its preview's states, and a
// capture hands the callback a JPEG of what the view shows while the preview runs.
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
            android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
            draw(new android.graphics.Canvas(frame));
            java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
            frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, photo);
            callback.onImage(this, photo.toByteArray());
        }
    }
}

// Stand-in for CameraKit (com.camerakit.preview.CameraSurfaceTexture), which no registry serves:
// the texture the camera preview draws into.
package com.camerakit.preview;

import android.graphics.SurfaceTexture;

public class CameraSurfaceTexture extends SurfaceTexture {

    public CameraSurfaceTexture(int texName) {
        super(texName);
    }
}

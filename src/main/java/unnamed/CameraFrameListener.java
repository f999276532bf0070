/*
 * A callback interface that receives the camera preview surface texture each time a new frame is
 * ready.
 */
package unnamed;

import com.camerakit.preview.CameraSurfaceTexture;

public interface CameraFrameListener {
  void onFrameAvailable(CameraSurfaceTexture cameraSurfaceTexture);
}

package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityWaiter
  extends CameraManager.AvailabilityCallback
{
  public final String cameraId;
  public final Callback3 callback;
  public final CameraManager cameraManager;
  
  public CameraAvailabilityWaiter(CameraManager cameraManager, String cameraId, Callback3 callback)
  {
    this.cameraManager = cameraManager;
    this.cameraId = cameraId;
    this.callback = callback;
  }
  
  public void onCameraAvailable(String cameraId)
  {
    RuntimeChecks.checkArgumentNotNull(cameraId, "cameraId");
    // Other cameras are ignored. Unregistering before invoking stops further availability events
    // reaching this waiter, so the callback runs at most once.
    if (RuntimeChecks.areEqual(cameraId, this.cameraId))
    {
      this.cameraManager.unregisterAvailabilityCallback((CameraManager.AvailabilityCallback)this);
      this.callback.invoke();
    }
  }
  
  public void onCameraUnavailable(String cameraId)
  {
    // Unavailability events trigger no action.
    RuntimeChecks.checkArgumentNotNull(cameraId, "cameraId");
    RuntimeChecks.areEqual(cameraId, this.cameraId);
  }
}

/*
 * Waits for one camera, identified by ID, to become available through CameraManager availability
 * callbacks. It then unregisters itself and runs the given callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityWaiter
  extends CameraManager.AvailabilityCallback
{
  public final String cameraId;
  public final Function0 callback;
  public final CameraManager cameraManager;
  
  public CameraAvailabilityWaiter(CameraManager cameraManager, String cameraId, Function0 callback)
  {
    this.cameraManager = cameraManager;
    this.cameraId = cameraId;
    this.callback = callback;
  }
  
  public void onCameraAvailable(String cameraId)
  {
    Intrinsics.checkNotNullParameter(cameraId, "cameraId");
    if (Intrinsics.areEqual(cameraId, this.cameraId))
    {
      // Unregistering before invoking stops further availability events from reaching this waiter
      // after the callback runs.
      this.cameraManager.unregisterAvailabilityCallback((CameraManager.AvailabilityCallback)this);
      this.callback.invoke();
    }
  }
  
  public void onCameraUnavailable(String cameraId)
  {
    Intrinsics.checkNotNullParameter(cameraId, "cameraId");
    // The comparison result is discarded, so an unavailable event leaves the waiter registered and
    // does nothing.
    Intrinsics.areEqual(cameraId, this.cameraId);
  }
}

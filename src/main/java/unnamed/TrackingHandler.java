package unnamed;

import com.daltenix.DalteNixItemAR;
import com.daltenix.DalteNixTracking;
import com.talrinia.sdk.EmotionsARCamera;

/**
 * Tracking events of the AR camera: while an item is tracked the scan frame stops pulsing and the
 * idle timeout is held; when it is lost the camera scans again.
 */
public final class TrackingHandler implements DalteNixTracking.TrackingEventsHandler {
    public final EmotionsARCamera camera;

    public TrackingHandler(EmotionsARCamera camera) {
        this.camera = camera;
    }

    @Override
    public void trackingStarted(DalteNixItemAR item) {
        camera.idleTimer.handler.removeCallbacks(camera.idleTimer.task);
        EmotionsARCamera.clearFrameMargins(camera);
    }

    @Override
    public void trackingLost(DalteNixItemAR item) {
        camera.startScanning();
    }

    @Override
    public void trackingTimeoutOver() {
    }
}

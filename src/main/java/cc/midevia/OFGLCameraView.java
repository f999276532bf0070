package cc.midevia;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The GL view the openFrameworks app draws the camera image and AR contents in (stand-in: no
 * renderer is attached, the native renderer is not built). Touch events reach the app's gesture
 * listener while enabled.
 */
public class OFGLCameraView extends GLSurfaceView {

	private OFGestureListener mGestureListener;

	public OFGLCameraView(Context context) {
		super(context);
	}

	public OFGLCameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void enableTouchEvents(OFGestureListener listener) {
		mGestureListener = listener;
	}

	public void disableOFTouchEvents() {
		mGestureListener = null;
	}

	public OFGestureListener getGestureListener() {
		return mGestureListener;
	}

	/** A frame is ready to draw; without the native renderer nothing is drawn, the requests are counted. */
	@Override
	public void requestRender() {
		renderRequests++;
	}

	public volatile int renderRequests;
}

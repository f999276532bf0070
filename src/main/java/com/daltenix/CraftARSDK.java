package com.daltenix;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import cc.midevia.OFAndroid;

/**
 * The AR SDK for one activity: it starts the camera capture, feeds camera frames to the finder
 * (the cloud search controller) while it runs, and asks the GL view to render.
 */
public class CraftARSDK implements VideoCaptureConsumerHub.GRAYVideoCaptureConsumer {

	public static final int CAPTURE_WIDTH = 640;
	public static final int CAPTURE_HEIGHT = 480;

	private static CraftARSDK sInstance;

	private Activity mActivity;
	private CloudSearchController mSearchController;
	private int mPreviewWidth;
	private int mPreviewHeight;

	public static synchronized CraftARSDK Instance() {
		if (sInstance == null) {
			sInstance = new CraftARSDK();
		}
		return sInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		DalteNixGenericSDK.context = activity.getApplicationContext();
		DalteNixGenericSDK.genericInstance = new DalteNixGenericSDK();
		UtilsImage.Instance().setContext(activity.getApplicationContext());
	}

	public Activity getActivity() {
		return mActivity;
	}

	/** Starts the camera for this activity; its frames then reach the finder. */
	public void startCapture(DalteNixActivityCompat activity) {
		VideoCaptureConsumerHub.Instance().requestGRAYFrames(this, true);
		CameraThread.Instance(activity.getApplicationContext()).startCapturing(CAPTURE_WIDTH, CAPTURE_HEIGHT, 0);
	}

	public void setSearchController(CloudSearchController controller) {
		mSearchController = controller;
	}

	public void startFinder() {
		if (mSearchController != null) {
			mSearchController.startFinder();
		}
	}

	public void stopFinder() {
		if (mSearchController != null) {
			mSearchController.stopFinder();
		}
	}

	public void requestRender() {
		GLSurfaceView view = OFAndroid.getGLView();
		if (view != null) {
			view.requestRender();
		}
	}

	@Override
	public void onCameraOpenFailed() {
	}

	/** The luma plane of a frame goes to the finder, encoded as a gray image, when it takes one. */
	@Override
	public void onPreviewGRAYFrame(byte[] data) {
		CloudSearchController controller = mSearchController;
		if (controller != null && controller.readyForFrame() && mPreviewWidth > 0) {
			controller.onPreviewFrame(UtilsImage.grayToPng(data, mPreviewWidth, mPreviewHeight));
		}
	}

	@Override
	public void onReadyToSetPreviewDisplay(int width, int height) {
	}

	@Override
	public void onPreviewStarted(int cameraId, int previewWidth, int previewHeight) {
		mPreviewWidth = previewWidth;
		mPreviewHeight = previewHeight;
	}
}

package cc.midevia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.OrientationEventListener;

import java.io.IOException;
import java.util.List;

/**
 * Manages the full state of an android camera on its own handler thread:
 * Init camera, start capture, stop capture, update params (focus),
 * check autofocus, etc.
 * <p/>
 * In order to be able to do this regardless what the main activity is being
 * used for, we use the listener pattern to communicate back what the camera
 * thread does.
 */
public class OFAndroidCameraThread extends HandlerThread implements Camera.PreviewCallback {
	private Camera mCamera;
	private byte[] buffer;
	private int countFocusing;
	Handler mHandler = null;
	private CameraEventHandler mEventsHandler;
	private int mLastWidth = 0;
	private int mLastHeight = 0;
	private int defaultFrameOrientation = 0;
	private AutoFocusCB autoFocusCB = new AutoFocusCB();
	private boolean mCapturing;
	private boolean mIsStopping;
	private int mTexID;
	private SurfaceTexture mSurfaceTexture;
	private AutoFocusPeriodicTask mAutoFocusPeriodicTask;
	private CameraParamsTask mUserPresetParamsTask;

	public OFAndroidCameraThread(CameraEventHandler mCallback) {
		super("OFAndroidCameraThread");
		this.mEventsHandler = mCallback;
		mCapturing = false;
	}

	/* ************************** */
	/* Client threadsafe overrides */
	/* ************************** */

	/**
	 * Stops camera preview. Restarts it with the same initial params that are
	 * now set in new mLastWidth and mLastHeight
	 */
	public void restartCapture() {
		// Stop and start run in one runnable, so no other queued task can run between them.
		// Clearing the queue during the stop does not cancel this runnable, which is already
		// running.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				stopCaptureInternal();
				startCaptureInternal(mLastWidth, mLastHeight, mTexID);
			}
		});
	}

	public void setAutoFocus(final boolean autofocus, final int focusPeriodMS) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				setAutofocusInternal(autofocus, focusPeriodMS);
			}
		});
	}

	public void setTexture(final int texID) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				setTextureInternal(texID);
			}
		});
	}

	@Override
	public void start() {
		super.start();
		this.setPriority(Thread.MAX_PRIORITY);
		// getLooper() waits until the thread's looper exists, so super.start() must come first.
		// Every client method posts to mHandler, so start() must be called before any of them.
		mHandler = new Handler(getLooper());
	}

	/**
	 * Attempts to start. Warning: If {@link #stopCapturing()} is performed
	 * immediately before this, the request to start will block until the
	 * camera has been stopped.
	 */
	public void startCapturing(final int lastWidth, final int lastHeight, final int texID) {

		// don't start if currently stopping
		try {
			// Blocks the calling thread until the posted stop runnable calls notify, so this start
			// is posted after the stop has run.
			synchronized (this) {
				while (mIsStopping) {
					this.wait();
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		mHandler.post(new Runnable() {
			@Override
			public void run() {
				startCaptureInternal(lastWidth, lastHeight, texID);
			}
		});
	}

	public void stopCapturing() {
		// Set before posting so a startCapturing call made right after this one waits for the
		// stop.
		mIsStopping = true;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				stopCaptureInternal();

				// camera is stopped, wake up a waiting start request

				synchronized (OFAndroidCameraThread.this) {
					mIsStopping = false;
					OFAndroidCameraThread.this.notify();
				}
			}
		});
	}

	public void takePicture(final CameraPictureCallback callback) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				takePictureInternal(callback);
			}
		});
	}

	public void takePictureInternal(final CameraPictureCallback callback) {
		mCamera.takePicture(null, null, new PictureCallback() {

			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				Log.e("OFCameraThread", "Picture taken callback!");
				Size s = camera.getParameters().getPictureSize();
				int format = camera.getParameters().getPictureFormat();
				// The camera is released before the data is handed over. Capture stays stopped
				// until startCapturing is called again.
				stopCaptureInternal();
				callback.onPictureTaken(data, s.width, s.height, format);
			}
		});
	}

	public void triggerFocus() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				triggerFocusInternal();
			}
		});
	}

	public void triggerFocusInternal() {

		if (!mCapturing) {
			Log.w("OFCameraThread", "Camera focus can only be triggered when capture is running.");
			return;
		}

		if (!OFAndroid.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
			Log.e("OFCameraThread", "Error triggering focus, feature not supported on this device");
			return;
		}

		try {
			Parameters params = mCamera.getParameters();
			String focusType = params.getFocusMode();
			// The previous mode is put back right after autoFocus is called, without waiting for
			// the focus callback.
			if (!Camera.Parameters.FOCUS_MODE_AUTO.equals(focusType)) {
				// switch to auto focus for this trigger
				params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				mCamera.setParameters(params);
				mCamera.autoFocus(autoFocusCB);
				// restore state
				params.setFocusMode(focusType);
				mCamera.setParameters(params);
			} else {
				mCamera.autoFocus(autoFocusCB);
			}
		} catch (Exception e) {
			Log.e("OFCameraThread", "Error triggering focus" + e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Relies on the fact that this class will automatically reset the preferred
	 * size if it turns out to be different from the ones the user asks for
	 *
	 */
	public void updateCameraParams(final CameraParamsTask userPreset) {

		// keep track of the last set params. There's a race condition when
		// updating camera
		// params from the client because updates are usually performed via
		// events or
		// callbacks that are occurring at a higher frequency than the camera
		// settings
		// can be changed. This leads to a full reset of the params each time
		// without this
		mUserPresetParamsTask = userPreset;

		// The stored preset is reapplied on every start, so the most recent request survives
		// restarts.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				updateCameraParamsInternal(userPreset);
			}
		});
	}

	/* ************************** */
	/* Internal thread operations */
	/* ************************** */

	@SuppressLint("NewApi")
	private void setAutofocusInternal(boolean finalAutofocus, int finalFocusPeriodMS) {

		if (mCapturing) {
			try {
				if (finalAutofocus) {
					Parameters params = mCamera.getParameters();
					String focusType = params.getFocusMode();
					// A periodic task is used only for a nonzero period in macro or auto mode. Any
					// other case gets one autoFocus call.
					if (finalFocusPeriodMS == 0 || !(focusType.equals(Camera.Parameters.FOCUS_MODE_MACRO) || focusType.equals(Camera.Parameters.FOCUS_MODE_AUTO))) {
						try {
							mCamera.autoFocus(autoFocusCB);
						} catch (Exception e) {
							// try again in a moment, sometime when
							// it's launched directly in resume, it fails
							countFocusing++;
							// Retries up to three times, one second apart, through the public
							// method, which posts again. countFocusing is reset each time capture
							// starts.
							if (countFocusing <= 3) {
								Log.i("OFCameraThread", "couldn't activate autofocus, retry in 1 second");
								mHandler.postDelayed(new Runnable() {
									@Override
									public void run() {
										setAutoFocus(finalAutofocus, finalFocusPeriodMS);
									}
								}, 1000);
							}

						}
					} else {
						// setup task
						if (mAutoFocusPeriodicTask != null) {
							mHandler.removeCallbacks(mAutoFocusPeriodicTask);
						}
						mAutoFocusPeriodicTask = new AutoFocusPeriodicTask(finalFocusPeriodMS);
						mHandler.post(mAutoFocusPeriodicTask);
					}
				} else {
					// When a periodic task exists, disabling only unschedules it and does not
					// cancel a focus already in progress.
					if (mAutoFocusPeriodicTask == null) {
						mCamera.cancelAutoFocus();
					} else {
						mHandler.removeCallbacks(mAutoFocusPeriodicTask);
						mAutoFocusPeriodicTask = null;
					}
				}
			} catch (Exception e) {
				Log.e("OFCameraThread", "couldn't (de)activate autofocus", e);
			}

		}
	}

	@SuppressLint("NewApi")
	private void setTextureInternal(int texID) {

		// A texID of 0 is allowed without capture running. It means no surface: the preview
		// texture is set to null.
		if (!mCapturing && texID != 0) {
			Log.w("OFCameraThread", "Setting texture without capture running, ignored.");
			return;
		}

		SurfaceTexture previousSurfaceTexture = mSurfaceTexture;
		try {
			Log.w("OFCameraThread", "setText: " + texID);
			// reset
			mTexID = texID;
			mSurfaceTexture = null;
			// and if texture is valid, create new surface
			if (texID != 0) {
				mSurfaceTexture = new SurfaceTexture(texID);
			}
			mCamera.setPreviewTexture(mSurfaceTexture);
		} catch (Exception e) {
			Log.e("OFCameraThread", "Error initializing gl surface", e);
		}
		if (previousSurfaceTexture != null && previousSurfaceTexture != mSurfaceTexture) {
			previousSurfaceTexture.release();
		}

	}

	@SuppressLint("NewApi")
	private void startCaptureInternal(int lastWidth, int lastHeight, int texID) {
		if (mCapturing) return;

		Log.i("OFCameraThread", "camera.open()");
		try {
			mCamera = Camera.open();
		} catch (Exception e) {
			mCamera = null;
			e.printStackTrace();
		}
		// On failure, mCapturing stays false, and the failure is reported on the UI thread only
		// when an activity is available.
		if(mCamera == null){
			final Activity activity = OFAndroid.getActivity();
			if(activity != null){
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(activity instanceof OFCameraActivity){
							OFCameraActivity cameraActivity = (OFCameraActivity) activity;
							cameraActivity.onCameraOpenFailed();
						}else{
							Log.e("OFCameraThread", "camera.open() failed!");
						}
					}
				});
			}
			return;
		}

		// disable surface
		setTextureInternal(0);

		// get default orientation of frames
		CameraInfo cameraInfo = new CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) break;
		}
		defaultFrameOrientation = cameraInfo.orientation;

		Parameters params = mCamera.getParameters();

		Log.i("OFCameraThread", "Grabber supported sizes");
		List<Size> sizes = params.getSupportedPreviewSizes();
		for (Size size : sizes) {
			Log.i("OFCameraThread", "" + size.width + " " + size.height);
		}

		Log.i("OFCameraThread", "Grabber supported formats");
		List<Integer> formats = params.getSupportedPreviewFormats();
		for (Integer format : formats) {
			Log.i("OFCameraThread", format.toString());
		}

		// Only the first request sets the size. Later calls with a different width and height are
		// ignored while these fields are nonzero.
		if (mLastWidth == 0 && mLastHeight == 0) {
			mLastWidth = lastWidth;
			mLastHeight = lastHeight;
		}

		Log.i("OFCameraThread", "Grabber default format: " + params.getPreviewFormat());
		Log.i("OFCameraThread", "Grabber default preview size: " + params.getPreviewSize().width + "," + params.getPreviewSize().height);

		// set new params and reload them. Report if the
		// params got changed (that is the size we ask for is not available !!!)
		params.setPreviewSize(mLastWidth, mLastHeight);
		params.setPreviewFormat(ImageFormat.NV21);
		try {
			mCamera.setParameters(params);
		} catch (Exception e) {
			Log.e("OFCameraThread", "couldn init camera", e);
		}
		params = mCamera.getParameters();
		// Re-read after setParameters so the buffer size and onPreviewStarted use the size the
		// camera accepted, not the requested one.
		int width = params.getPreviewSize().width;
		int height = params.getPreviewSize().height;
		// if the params don't accept automatically
		if (width != mLastWidth || height != mLastHeight) {
			Log.w("OFCameraThread", "camera size different than asked for, resizing (this can slow the app)");
		}

		// Max FPS, skipped on the SM-G350 model
		if (!Build.MODEL.equals("SM-G350")) {
			params = mCamera.getParameters();

			List<int[]> fpsRanges = params.getSupportedPreviewFpsRange();
			int fpsRangeMaxFps = 0;
			int fpsRangeMinFps = 0;
			int fpsRangeSelectedIndexMin = 0;
			// Two picks are made. The highest max seen across all ranges is tried first, as a
			// fixed rate. As a fallback, the highest min is kept, with ties going to the higher
			// max. For ranges [15000,30000] and [30000,30000], the max is 30000 and the fallback
			// is index 1.
			for (int i = 0; i < fpsRanges.size(); i++) {
				Log.i("OFCameraThread", "fps range: " + fpsRanges.get(i)[0] + " - " + fpsRanges.get(i)[1]);

				// tries to choose the easiest path for the camera, which means
				// choosing the
				// highest minimumFPS because this usually triggers a "fixed fps
				// version"
				if (fpsRangeMinFps < fpsRanges.get(i)[0]) {
					fpsRangeMinFps = fpsRanges.get(i)[0];
					fpsRangeSelectedIndexMin = i;
				}
				// if two or more framerate ranges have the same highest min, we
				// choose the one with the higest max fps
				if (fpsRangeMinFps == fpsRanges.get(i)[0]) {
					if (fpsRanges.get(i)[1] > fpsRanges.get(fpsRangeSelectedIndexMin)[1]) {
						fpsRangeSelectedIndexMin = i;
					}
				}
				if (fpsRangeMaxFps < fpsRanges.get(i)[1]) {
					fpsRangeMaxFps = fpsRanges.get(i)[1];
				}
			}

			Log.i("OFCameraThread", "Chose highest  fps: " + fpsRangeMaxFps + " - " + fpsRangeMaxFps);
			// Both ends are set to the highest max. If the camera rejects that, the catch below
			// applies the fallback range.
			params.setPreviewFpsRange(fpsRangeMaxFps, fpsRangeMaxFps);

			try {
				// set max fps range
				mCamera.setParameters(params);

			} catch (Exception e) {
				Log.w("OFCameraThread", "Failed trying to enforce max, nice try. Trying with actual range");

				Log.i("OFCameraThread", "Chose highest min fps range: " + fpsRanges.get(fpsRangeSelectedIndexMin)[0] + " - " + fpsRanges.get(fpsRangeSelectedIndexMin)[1]);
				params.setPreviewFpsRange(fpsRanges.get(fpsRangeSelectedIndexMin)[0], fpsRanges.get(fpsRangeSelectedIndexMin)[1]);
				try {
					mCamera.setParameters(params);
				} catch (Exception e0) {
					Log.e("OFCameraThread", "couldn init camera", e0);
				}

			}
		}

		// Recording hint
		params = mCamera.getParameters();
		try {
			params.setRecordingHint(true);
			mCamera.setParameters(params);
		} catch (Exception e) {
			Log.e("OFCameraThread", "couldn init camera", e);
		}

		Log.i("OFCameraThread", "camera settings: " + width + "x" + height);

		// setup preview
		int bufSize = width * height * ImageFormat.getBitsPerPixel(params.getPreviewFormat()) / 8;

		// NV21 is 12 bits per pixel, so a 640x480 preview needs 640*480*12/8 = 460800 bytes. The
		// buffer is kept across restarts and reallocated only when that size changes.
		if (buffer == null || bufSize != buffer.length) {
			buffer = new byte[bufSize];
		}

		// start the preview before adding the buffer callback
		try {
			mCamera.startPreview();
		} catch (Exception e) {
			Log.e("OFCameraThread", "error starting preview", e);
		}
		try {
			// start callbacks
			Log.i("OFCameraThread", "setting camera callback with buffer");
			mCamera.addCallbackBuffer(buffer);
			mCamera.setPreviewCallbackWithBuffer(this);
		} catch (SecurityException e) {
			Log.e("OFCameraThread", "security exception, check permissions in your AndroidManifest to acces to the camera", e);
		} catch (Exception e) {
			Log.e("OFCameraThread", "error adding callback", e);
		}
		// mCapturing must be true before setTextureInternal(texID), or a nonzero texID would be
		// rejected by its guard.
		mCapturing = true;
		countFocusing = 0;

		// we must reinstate
		// preview if it was being used
		setTextureInternal(texID);

		// update params or re-sync with cached ones
		if (mUserPresetParamsTask != null) {
			// Posted rather than called, so it runs after this start has finished. It reapplies
			// the last preset from updateCameraParams.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					updateCameraParamsInternal(mUserPresetParamsTask);
				}
			});
		}

		// Reposted because stopping clears the handler queue. The field still holds the last task,
		// so periodic focus resumes after a restart.
		if (mAutoFocusPeriodicTask != null) {
			mHandler.post(mAutoFocusPeriodicTask);
		}
		// launch preview started event
		mEventsHandler.onPreviewStarted(bufSize, width, height, defaultFrameOrientation);

		Log.i("OFCameraThread", "init finalized!");

		// Posts a focus request that runs after this method returns, when capture is already
		// marked as running.
		triggerFocus();
	}

	@SuppressLint("NewApi")
	private void stopCaptureInternal() {

		// we do the check here instead of in stopCapturing()
		// so that we can stop the capturing process even if the device
		// is not capturing, e.g. start(); immediately followed stop()
		if (!mCapturing) return;

		mCamera.stopPreview();
		// cancelling the autofocus may fail
		try {
			mCamera.cancelAutoFocus();
		} catch (Exception e) {
			Log.w("OFCameraThread", "Autofocus could not be cancelled");
		}
		mCamera.setPreviewCallbackWithBuffer(null);
		try {
			mCamera.setPreviewTexture(null);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Callbacks and the texture are detached before release. All queued handler work is then
		// dropped, including periodic focus and pending parameter updates.
		mCamera.release();

		// camera actions are finished
		mHandler.removeCallbacksAndMessages(null);

		mCamera = null;
		mCapturing = false;
		Log.i("OFCameraThread", "Camera Stopped");
	}

	private void updateCameraParamsInternal(CameraParamsTask userPreset) {

		// clients can add params requests before camera capture initialization
		// has
		// been performed. The requests will be queued within the handler msgQ,
		// but unless these sequences are explicitly managed, an NPE will happen
		if (mCapturing) {

			// The preset edits this Parameters object in place before it is applied. An
			// implementation that changes nothing leaves the current settings.
			Parameters params = mCamera.getParameters();
			userPreset.updateCameraParams(params);

			try {
				mCamera.setParameters(params);
			} catch (Exception e) {
				Log.e("OFCameraThread", "Could not set params: " + e);
				e.printStackTrace();
			}
		} else {
			Log.e("OFCameraThread", "Camera params can only be set when capture is running.");
		}
	}

	/* ************************** */
	/* Private classes and helpers */
	/* ************************** */

	public class OrientationListener extends OrientationEventListener {

		private int mOrientation = -1;

		public OrientationListener(Context context) {
			super(context, SensorManager.SENSOR_DELAY_NORMAL);
		}

		private Runnable mOrientationListenerTask = new Runnable() {
			@Override
			public void run() {
				// Runs on the camera thread and reads mOrientation only when it runs, so it uses
				// the latest reading, not the one from when it was posted.
				if (mCamera == null) return;
				Parameters params = mCamera.getParameters();
				// Rounds to the nearest multiple of 90, then wraps: 44 gives 0, 46 gives 90, 350
				// gives 395/90*90 = 360, which becomes 0.
				int orientation = (mOrientation + 45) / 90 * 90;
				int rotation = orientation % 360;
				params.setRotation(rotation);
				mCamera.setParameters(params);
			}
		};

		@Override
		public void onOrientationChanged(int orientation) {
			if (orientation == ORIENTATION_UNKNOWN) return;
			try {
				mOrientation = orientation;
				mHandler.post(mOrientationListenerTask);
			} catch (Exception e) {
			}
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The same array goes back to the camera right after the events handler returns, so the
		// handler must copy or finish with the bytes first. With a single buffer queued, frames
		// that arrive while it runs are dropped.
		mEventsHandler.onPreviewFrame(data);
		mCamera.addCallbackBuffer(data);// re-enqueue this buffer so it can
										// be reused for future preview
										// frames
	}

	// Once focused, we change autoexposure behaviour in order to lock in the
	// current values.
	public class AutoFocusCB implements AutoFocusCallback {

		private AutoFocusCB() {
		}

		@Override
		@SuppressLint("NewApi")
		public void onAutoFocus(boolean success, Camera camera) {

			Parameters params = camera.getParameters();

			if (params.isAutoExposureLockSupported()) {

				// The exposure lock is set and cleared in two separate setParameters calls, so it
				// is not left locked after the callback.
				params.setAutoExposureLock(true);
				camera.setParameters(params);

				params = camera.getParameters();
				params.setAutoExposureLock(false);
				camera.setParameters(params);
			}
		}
	}

	// we use an external runnable so that if the user sets several periodic
	// tasks
	// successively, we can clean the list easily. See setAutofocusInternal().
	public class AutoFocusPeriodicTask implements Runnable {

		private long mFocusPeriodMS;

		public AutoFocusPeriodicTask(int focusPeriodMS) {
			mFocusPeriodMS = focusPeriodMS;
		}

		@Override
		public void run() {

			// Reschedules itself every period while capturing. Once capture stops, it ends without
			// posting again.
			if (mCapturing) {
				mCamera.autoFocus(autoFocusCB);
				mHandler.postDelayed(this, mFocusPeriodMS);
			} else {
				Log.i("OFCameraThread", "Capture finished, not focusing anymore");
			}

		}
	}

	/* ************************** */
	/* Public threadsafe callbacks */
	/* ************************** */

	public interface CameraPictureCallback {

		public void onPictureTaken(byte[] data, int width, int height, int format);

	}

	public interface CameraEventHandler {

		/**
		 * Called once the preview has been started, with the size of the
		 * frame buffer, the preview size and the default frame orientation.
		 */
		public void onPreviewStarted(final int bufferSize, final int width, final int height, final int frameRot);

		public void onPreviewFrame(byte[] bytes);

	}

	public interface CameraParamsTask {

		// empty implementation means use defaults
		public void updateCameraParams(Parameters params);

	}
}

/*
 * Base activity for AR screens. On first creation it builds the OFAndroid object, sets up the
 * tracking, renderer and image singletons, and registers an RGBA frame consumer with the capture
 * hub. It then starts the camera and hub threads and connects them. Camera callbacks reach
 * subclasses through the inner consumer, and preview-start and open-failure events are posted to
 * the UI thread first. Pause and resume drive ofApp and the orientation listener and forward the
 * event. Finish and back both run a one-shot teardown.
 */
package com.daltenix;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cc.midevia.OFActivity;
import cc.midevia.OFAndroid;

/**
 * Extend this abstract class whenever you want to create an Activity
 * that will use AR.
 * 
 */
public abstract class DalteNixActivityCompat extends AppCompatActivity
							 implements OFActivity, DalteNixActivityInterface
{
	static final int REQUEST_CODE_VIDEO_FULLSCREEN=1;
	private VideoCaptureConsumerHub.RGBAVideoCaptureConsumer mRGBAVideoCaptureConsumer;
    OFAndroid ofApp=null;

    /**
     * Static, so it is shared by every instance and survives activity recreation. It holds the
     * display rotation constant, and -1 means no reading yet, so the first reading never counts as
     * a switch.
     */
    private static int lastOrientation = -1;
    private OrientationListener mOrientationListener;
    private boolean mFinishInternalDone=false;
	
	public class MyRGBAVideoCaptureConsumer implements VideoCaptureConsumerHub.RGBAVideoCaptureConsumer{
		DalteNixActivityCompat mActivity;
		public MyRGBAVideoCaptureConsumer(DalteNixActivityCompat activity){
			mActivity=activity;
		}

		@Override
		public void onReadyToSetPreviewDisplay(int width, int height) {}

		@Override
		public void onPreviewRGBAFrame(byte[] data) {
			mActivity.onPreviewFrame(data);
		}

		@Override
		public void onProcessingDone() {}

		@Override
		public void onPreviewStarted(final int deviceOrientation,
				final int previewWidthToUse, final int previewHeightToUse) {
			
			// Posts to the UI thread so the abstract hook runs there, whatever thread delivered
			// the callback.
			mActivity.runOnUiThread(new java.lang.Runnable(){
				@Override
				public void run() {
					mActivity.onPreviewStarted(previewWidthToUse,previewHeightToUse);
				}
			});
		}

		@Override
		public void onCameraOpenFailed() {

			mActivity.runOnUiThread(new java.lang.Runnable(){
				@Override
				public void run() {
					mActivity.onCameraOpenFailed();
				}
			});
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ofApp is null on a new instance and is cleared again only by finishInternal, so the
		// setup branch runs once per instance. The else path reaches onPostCreate only if onCreate
		// runs again while ofApp is still held.
		if(ofApp==null)
		{
			ofApp = new OFAndroid(this);
			Build.setup();
			Context appContext=getApplicationContext();
			
			DalteNixTracking.Instance();		//Initialize the tracking (which initialises the engine)
			DalteNixRenderer.Instance();		//Initialize the renderer
			//First access to the UtilsImage instance needs a context
			UtilsImage.Instance().setContext(appContext);
			
			
			mRGBAVideoCaptureConsumer = new MyRGBAVideoCaptureConsumer(this);

			VideoCaptureConsumerHub videoCaptureConsumerHub=VideoCaptureConsumerHub.Instance();
			videoCaptureConsumerHub.requestRGBAFrames(mRGBAVideoCaptureConsumer, true);

			//Start the camera
			CameraThread cameraThread=CameraThread.Instance(appContext);
			// The singletons may already be running from an earlier activity, and calling start()
			// on a started Thread throws IllegalThreadStateException.
			if(!cameraThread.isAlive())
				cameraThread.start();
			
			//Start the hub in a new thread
			if(!videoCaptureConsumerHub.isAlive())
				videoCaptureConsumerHub.start();
			
			//Connect the hub to the camera
			cameraThread.setVideoCaptureConsumer(videoCaptureConsumerHub);
			cameraThread.setOnCameraClosedListener(
					new CameraThread.OnCameraClosedListener(){
						@Override
						public void onCameraClosed() {
							DalteNixActivityCompat.this.onCameraReleased();
						}
					});
		}
		else
		{
			onPostCreate();
		}

		// The listener is created once per instance and enabled here. onPause and onResume
		// dereference it without a null check, so they rely on onCreate having run.
		if (mOrientationListener == null)
			mOrientationListener = new OrientationListener(getApplicationContext());
		mOrientationListener.enable();
	}
	
    @Override
    public abstract void onPostCreate();
    
	@Override
	public void onPause() {
		super.onPause();
		if(ofApp!=null)
			ofApp.pause();
		mOrientationListener.disable();
		CLog.v("Forwarding pause() from "+this);
		AppEventForwarder.forwardPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if(ofApp!=null)
			ofApp.resume();
		else{
			CLog.e("ofApp is null");
		}
		mOrientationListener.enable();
		CLog.v("Forwarding resume() from "+this);
		AppEventForwarder.forwardResume();
	}
	
	/**
	 * Runs only once per instance; a second call returns without unregistering the consumer
	 * or forwarding finish again.
	 */
	private void finishInternal()
	{
		if(mFinishInternalDone)
			return;
		// The flag is set before the teardown, so a re-entrant call during ofApp.stop() or
		// forwarding also returns early.
		mFinishInternalDone=true;
		if(ofApp!=null)
		{
			ofApp.stop();
			ofApp=null;
			CLog.v("ofApp released!");
		}
		//Remove consumer from hub
		VideoCaptureConsumerHub.Instance().requestRGBAFrames(mRGBAVideoCaptureConsumer, false);
		
		CLog.v("Forwarding finish() from "+this);
		AppEventForwarder.forwardFinish();
	}
	
	@Override
	public void finish()
	{
		finishInternal();
		super.finish();
	}
	
	@Override
	public void onBackPressed()
	{
		// The default onBackPressed normally ends in finish(), which calls finishInternal again;
		// the flag turns that second call into a no-op.
		finishInternal();
		super.onBackPressed();
	}

	@Override
	public OFAndroid activityOfApp() {
		return ofApp;
	}

	@Override
	public void onGLSurfaceCreated() {
	}
	
	@Override
	public void onLoadPercent(float a_percent) {
	}
	
	@Override
	public void onUnpackingResourcesDone() {
	}
	
	//Callbacks relayed from the camera and the video capture consumer
	public void onCameraReleased() {}
	public abstract void onCameraOpenFailed();
	public abstract void onPreviewStarted(int previewWidth, int previewHeight);
	public void onPreviewFrame(byte[] data) {}

    public class OrientationListener extends OrientationEventListener
	{
		int lastRotationDegrees=-1;
		public OrientationListener(Context context) {
			super(context, SensorManager.SENSOR_DELAY_NORMAL);
		}

		@Override
		public void onOrientationChanged(int rotationDegrees) {
			// A new sensor angle is needed before the display rotation is queried; repeated angles
			// skip straight to the renderer notification.
			if(rotationDegrees!=lastRotationDegrees)
			{
				int currentRotation=((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
				if(currentRotation!=lastOrientation)
				{
					//Switching between portrait and landscape
					if(lastOrientation!=-1 && ((lastOrientation % 2 == 0 && currentRotation % 2 != 0) || (lastOrientation % 2 != 0 && currentRotation % 2 == 0)))
					{
						CLog.d("Rotated 90 degrees");
						CLog.d("DalteNixActivity: Invoking onActivityDestroyedForOrientationChange() (lastOrientation = "+lastOrientation+", actual orientation= "+currentRotation);
						DalteNixRenderer.Instance().onActivityDestroyedForOrientationChange();
					}
					lastOrientation=currentRotation;
				}
			}
			// Runs on every sensor event, even when the angle is unchanged.
			DalteNixRenderer.Instance().orientationChanged();
			lastRotationDegrees=rotationDegrees;
		}
	}
}

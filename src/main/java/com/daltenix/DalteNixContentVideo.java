package com.daltenix;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Content that plays a video.
 */
public class DalteNixContentVideo extends DalteNixContent {
	
	public enum PlayBackStatus {PLAYING,NOT_PLAYING};
		
	public String mVideoUri;
	public boolean mAutoPlay;
	public boolean mLooping;
	protected boolean mMuted;
	protected String mPosterUrl;
	PlayBackStatus mPlayBackStatus = PlayBackStatus.NOT_PLAYING;
	//Boolean to keep track of the tracking state
	private boolean mIsTracking;
	private VideoPlayer mVideoPlayer;
	private int mHasTransparencyMask;
	// JNI interface
	//Native functions
	private native long createNativeVideoContent();
	private native void destroyNativeVideoContent();
	//JNI native functions to interact with the native ContentVideo objects
	//Functions to write attributes from java to c++
	private native void updateNativeContentVideoAttribs();
	private native void drawNativeVideoContentWithItemPose(float[] itemPose, float[] cameraProj, int itemTextScale);
	//Native calls used to set the data
	private native void setNativeTouchEvent(int touchEventNumber);
	private native void updateNativeVideoContent();
	private native void onVideoLoadedNative(int contentId, int videoWidth, int videoHeight);
	
	private native void stopVideoNative();
	private void getTextureMatrix(float[] matrix) {
		mVideoPlayer.getTextureMatrix(matrix);
	}
	private boolean movieHasValidFrame() {
		return mVideoPlayer.hasValidFrame();
	}
	private void setTexture(int tex){
		mVideoPlayer.setTexture(tex);
	}		
	/**
	 * Constructor of the class from scratch.
	 * @param videoUrl URL where the video resides.
	 */
	public DalteNixContentVideo(String videoUrl) {
		// Defaults: no transparency mask, no looping, not muted, autoplay on.
		this(videoUrl, false, false, false, true);
	}

	
	/**
	 * Constructor of the class from scratch.
	 * @param videoUrl URL where the video resides.
	 * @param transparencyMask  the video has an associated transparency mask 
	 * @param looping  the video is played in loop
	 * @param muted  the video is muted by default
	 * @param autoplay  the video is played automatically when the corresponding item is tracked
	 */
	public DalteNixContentVideo(String videoUrl, boolean transparencyMask, 
							   boolean looping, boolean muted, boolean autoplay){
		mType = 1;
		mVideoUri = videoUrl;
		mAutoPlay = autoplay;
		mLooping = looping;
		mMuted = muted;
		mPosterUrl = null;
		mIsTracking = false;
		// Kept as 1 or 0; hasTransparencyMask compares against 1.
		mHasTransparencyMask = transparencyMask == true? 1:0;
		mNativeContentPtr = createNativeVideoContent();
		// The player is created last and starts loading immediately, so constructing this content
		// begins the video load.
		mVideoPlayer = new VideoPlayer(this);
		
		mVideoPlayer.loadMovie(mVideoUri);
	}
	
	/**
	 * Constructor of the class from JSON schema.
	 * @param json Json schema declaring the content
	 * @throws CraftARSDKException if the video_url field is missing
	 */
	public DalteNixContentVideo(JSONObject json) throws CraftARSDKException {
		super(json);
		
		mVideoUri = json.optString("video_url");
		// optString gives an empty string for a missing key, so absent and empty URLs both throw.
		if(mVideoUri.length() <= 0)
			throw new CraftARSDKException(0,"Video content has no video_url field");
		
		if (mVideoUri.startsWith("media")) {
			mVideoUri = DalteNixOnDeviceCollectionManager.Instance().collectionsRoot + "/" + mVideoUri;
		}
		
		// JSON defaults: autoplay on, no looping, not muted, no poster and no transparency mask.
		mAutoPlay = json.optBoolean("autoplay", true);
		mLooping = json.optBoolean("loop", false);
		mMuted = json.optBoolean("muted", false);
		// With a null fallback, a missing "poster" leaves this null.
		mPosterUrl = json.optString("poster", null);
		mHasTransparencyMask = json.optBoolean("transparency_mask", false)==true? 1:0;
		CLog.v("mHasTransparencyMask: " + mHasTransparencyMask);
		
		mNativeContentPtr = createNativeVideoContent();
		mIsTracking = false;	
		mVideoPlayer = new VideoPlayer(this);
		
		mVideoPlayer.loadMovie(mVideoUri);
	}
	
	
	public int getPositionMS() {
		return mVideoPlayer.getPositionMS();
	}
	
	
	@Override
	public void trackingStarted(){
		mIsTracking = true;
		
		if (mAutoPlay) {
			mVideoPlayer.playVideo();
		}
	}
	
	@Override
	public void trackingLost(){
		mIsTracking = false;
		
		// Content that draws off tracking keeps playing when tracking is lost.
		if (mAutoPlay && !mDrawsOffTracking) {
			mVideoPlayer.pauseVideo(true);
		}
	}
	
	@Override
	public void drawWithItemPose(float[] itemPose, float[] cameraProj, int itemTextScale){
		drawNativeVideoContentWithItemPose(itemPose, cameraProj, itemTextScale);
	}
	
	
	@Override
	public void update(){
		mVideoPlayer.update();
		updateNativeVideoContent();
	}
	

	public void playbackFinished(){
		CLog.d("Playback finished for content " + this);
		// Without looping, a finished video is left as it is.
		if(mLooping) {
			CLog.d("Playing video content in loop");
			mVideoPlayer.playVideo();
		}
	}


	@Override
	public void contentLoadFinalized(boolean success) {
		CLog.d(this + "ContentLoadFinalized: " + success);	
		if (success) {
			mStatus = 3;
			CLog.d(this + " mAutoPlay: " + mAutoPlay + ", mIsTracking" + mIsTracking + ", isAppInBg" + isAppInBg);
			// Playback starts here only if autoplay is on, the item is tracked and the app is in
			// the foreground. Otherwise trackingStarted or onAppResume starts it.
			if(mAutoPlay && mIsTracking && !isAppInBg)
				mVideoPlayer.playVideo();
			// The volume is applied after every successful load, so a mute flag set earlier takes
			// effect here.
			setMuted(mMuted);
		} else {			
			mStatus = 4;
		}
	}
	
	
	@Override
	public void updateContentAttributes() {
		updateNativeContentVideoAttribs();
	}


	@Override
	public void clearContentResources() {
		mVideoPlayer.appStop();
	}


	@Override
	public void cancelContentLoad() {
		mVideoPlayer.cancelContentLoad();
	}
		
	
	/**
	 * Play video.
	 */
	public void play(){
		// onAppResume reads this to decide whether to resume playback.
		mPlayBackStatus = PlayBackStatus.PLAYING;
		mVideoPlayer.playVideo();
	}
	
	/**
	 * Pause video.
	 */
	public void pause(){
		mPlayBackStatus = PlayBackStatus.NOT_PLAYING;
		mVideoPlayer.pauseVideo(true);
	}
	
	/**
	 * Stop the video.
	 */
	public void stop(){
		mPlayBackStatus = PlayBackStatus.NOT_PLAYING;
		mVideoPlayer.stopVideo();
		
		// The Java player is stopped before the native side.
		stopVideoNative();
	}
	
	/**
	 * Open this video in the full-screen video activity, resuming at the current position.
	 */
	public void toogleFullScreen(){
		//launch the activity on the UI thread
		CraftARSDK.Instance().getActivity().runOnUiThread(new Runnable() {    
		    @Override
		    public void run() {
		        // Start the video player activity
				Intent i = new Intent();
				// Passes the URI and the current position in milliseconds. A missing activity
				// declaration is logged, not thrown.
				i.setClass(CraftARSDK.Instance().getActivity().getApplicationContext(), DalteNixFullScreenVideoActivity.class);
				i.putExtra(DalteNixFullScreenVideoActivity.EXTRA_URI, mVideoUri);
				i.putExtra(DalteNixFullScreenVideoActivity.EXTRA_RESUME_TIME, mVideoPlayer.getPositionMS());
				try {
					CraftARSDK.Instance().getActivity().startActivityForResult(i, 1);
				} catch(ActivityNotFoundException e) {
					CLog.e("To use fullscreen videos you must declare DalteNix's full-screen video activity in your AndroidManifest.xml as follows:" + 
									"\n\t<activity" +
									"\n\t\tandroid:name=\"com.daltenix.DalteNixFullScreenVideoActivity\"" +
									"\n\t\tandroid:screenOrientation=\"landscape\"" +
									"\n\t\tandroid:label=\"@string/app_name\" >" +
									"\n\t</activity>");
					e.printStackTrace();
				}
		    }
		});
	}
	
	/**
	 * Set mAutoPlay flag.
	 * @param mAutoPlay Value for the flag.
	 */
	public void setAutoPlay(boolean mAutoPlay) {
		this.mAutoPlay = mAutoPlay;
	}

	/**
	 * Set mLooping flag.
	 * @param mLooping Value for the flag.
	 */
	public void setLooping(boolean mLooping) {
		this.mLooping = mLooping;
	}
	
	/**
	 * Set mMuted flag and the player volume accordingly.
	 * @param muted Value for the flag
	 */
	public void setMuted(boolean muted){
		mMuted = muted;
		// Muted maps to volume 0, unmuted to 1.
		mVideoPlayer.setVolume(mMuted==true ? 0.0f : 1.0f);
	}
	
	/**
	 * Return mLooping flag.
	 * @return mLooping Boolean flag.
	 */
	public boolean isLooping(){
		return mLooping;
	}
	
	/**
	 * Seek the current position of the play of the video.
	 * @param seconds Position where the video must be positioned.
	 */
	public void seekTo(float seconds){
		// The overload is chosen by argument type: seekTo(2.5f) reaches this one, seekTo(2500) the
		// int one.
		mVideoPlayer.setPosition(seconds);
	}
	
	/**
	 * Seek the current position of the play of the video.
	 * @param milliseconds Position where the video must be positioned.
	 */
	public void seekTo(int milliseconds){
		mVideoPlayer.setPosition(milliseconds);
	}
	
	public boolean hasTransparencyMask() {
		return mHasTransparencyMask == 1 ? true : false;
	}
	
	
	/**
	 * Called when the video content has been loaded so the width and height of the video are known
	 * @param w The width of the video
	 * @param h The height of the video
	 */
	public void onVideoLoaded(int w, int h) {
		CLog.d("OnVideoLoaded " + this);
		onVideoLoadedNative(mContentID, w, h);
	}
	
	@Override
	public void setTouchEvent(int touchEventNumber) {
		setNativeTouchEvent(touchEventNumber);
		super.setTouchEvent(touchEventNumber);
	}
	
	@Override
	public void onAppPause(){
		super.onAppPause();
		// The video is paused before the player is told the app paused.
		mVideoPlayer.pauseVideo(true);
		mVideoPlayer.appPause();
	}
	
	@Override
	public void onAppResume(){
		super.onAppResume();
		
		// Play video in case it was paused when going to AppPause
		if(mStatus == 3 && (mIsTracking || mDrawsOffTracking)){
			// Playback resumes if it was explicitly played or autoplay is on.
			if(mPlayBackStatus == PlayBackStatus.PLAYING || mAutoPlay ){
				mVideoPlayer.playVideo();
			}
		}		
		mVideoPlayer.appResume();
	}
	
	
	@Override
	public void onAppFinish(){
		super.onAppPause();
		mVideoPlayer.appStop();
	}	
	
	
	@Override
	public void finalize(){
		super.finalize();
		// The pointer check and reset mean the native video is destroyed at most once.
		if(mNativeContentPtr!=0){
			destroyNativeVideoContent();
			mNativeContentPtr = 0;
		}
	}	
}

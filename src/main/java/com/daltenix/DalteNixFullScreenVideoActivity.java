/*
 * Plays one video full screen in landscape, starting at a position passed in by the caller and
 * handing back the position reached when it closes. onCreate reads the URI and start time from the
 * launching Intent, builds a VideoView inside a RelativeLayout and shows a progress dialog that
 * cannot be cancelled. onPrepared dismisses that dialog, records the video size and starts
 * playback at resumeTimeMS. onPause and onResume keep resumeTimeMS current so playback continues
 * where it stopped, and finish returns that position as a RESULT_OK extra.
 */
package com.daltenix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public class DalteNixFullScreenVideoActivity extends Activity implements MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {

	//keys for Intent extras
	public static final String EXTRA_URI				= "videoUri";
	public static final String EXTRA_RESUME_TIME 		= "resumeTimeMs";
	
	/**
	 * Start position in milliseconds, read from EXTRA_RESUME_TIME; each pause overwrites it, each
	 * seek uses it, and finish falls back to it.
	 */
	int					resumeTimeMS 	= 0;

    //Surface
	VideoView videoview;
	//ProgressBar while loading
	ProgressDialog 		pDialog;
    MediaPlayer 		mMediaPlayer;
    int 				mVideoWidth 	= 0;
    int 				mVideoHeight 	= 0;
    float 				mVideoAspect 	= 0;
    int 				mViewWidth 		= 0;
    int 				mViewHeight 	= 0;
    float 				mViewAspect 	= 0;
    
    @Override 
    public void finish(){
    	//return the current time
    	Intent intent = new Intent();
    	// A position of 0 or less, or no view at all, falls back to the saved value; for example,
    	// with the view at 0 and resumeTimeMS at 4500, the result is 4500.
    	int resumeTime = videoview != null && videoview.getCurrentPosition()>0? videoview.getCurrentPosition() : resumeTimeMS;
    	intent.putExtra(EXTRA_RESUME_TIME, resumeTime);
    	setResult(RESULT_OK,intent);
    	
    	//call super's method
    	super.finish();
    }

    @Override
    public void onBackPressed(){
    	super.onBackPressed();
    }
    
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	// requestWindowFeature has to run before setContentView below, or Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);	//hide the titlebar
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);	//set fullscreen
        
        //build the UI
        RelativeLayout wrapperView = new RelativeLayout( getApplicationContext() );
        wrapperView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        setContentView(wrapperView);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        	
        if(videoview == null){
        	//create the videoview present in the UI
    		videoview = new android.widget.VideoView( getApplicationContext() );
        	android.widget.RelativeLayout.LayoutParams lp1 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        	videoview.setLayoutParams( lp1 );
        	videoview.layout(10, 10, 10, 10);
        	
        	wrapperView.addView(videoview);
        	videoview.getHolder().addCallback(this);
        	
        	//extract extras from Intent
        	Bundle extras = getIntent().getExtras();
        	// getExtras returns null when the Intent has no extras, so the caller must supply
        	// them; if EXTRA_RESUME_TIME is missing, getInt reads it as 0.
        	String uri = extras.getString(EXTRA_URI);
        	resumeTimeMS = extras.getInt(EXTRA_RESUME_TIME);
        
        	//build progress dialog
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading video...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            
            // Stays on screen until onPrepared dismisses it, since the user cannot cancel it.
            pDialog.show();
            
            try {
                // Start the MediaController
                MediaController mediacontroller = new MediaController(this);
                mediacontroller.setAnchorView(videoview);
                // Parse the video URI
                Uri video = Uri.parse( uri );
                videoview.setMediaController(mediacontroller);
                videoview.setVideoURI( video );

            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
        
            videoview.requestFocus();
            videoview.setOnPreparedListener(this);
        }
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    	videoview.pause();
    	// Saving the position here lets onResume and finish continue from the same point.
    	resumeTimeMS = videoview.getCurrentPosition();
    	CLog.d("resumeTimeMS:  " + resumeTimeMS);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
        // onResume also runs right after onCreate, before the video is prepared; onPrepared
        // repeats the seek and start once the player is ready.
        videoview.seekTo(resumeTimeMS);
    	videoview.start();
    }
    
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		CLog.d("Surface width = " + width + ", height=" + height);
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceview) {
	}	
	@Override
	public void onPrepared(MediaPlayer _mediaPlayer) {
		mMediaPlayer = _mediaPlayer;
		mVideoWidth = _mediaPlayer.getVideoWidth();
		mVideoHeight = _mediaPlayer.getVideoHeight();
		// Width over height, so 1920 by 1080 gives about 1.78; a height of 0 gives infinity or NaN
		// rather than an exception, because the division is done in floats.
		mVideoAspect = (float)mVideoWidth / (float)mVideoHeight;
		
		pDialog.dismiss();
        videoview.seekTo(resumeTimeMS);
		videoview.start();
	}    
}

package com.daltenix;

import android.opengl.Matrix;
import android.os.SystemClock;

/**
 * Plays a video content's movie into the GL texture the native renderer draws (stand-in: the
 * native renderer is not built, so no frames are decoded; it keeps the movie, the play state, the
 * volume and the position, which advances with time while playing).
 */
public class VideoPlayer {
	private final DalteNixContentVideo mContent;
	private String mUri;
	private int mTexture;
	private float mVolume = 1.0f;
	private boolean mPlaying;
	private boolean mAppPaused;
	private long mPositionMs;
	private long mPlayStartedAt;

	public VideoPlayer(DalteNixContentVideo content) {
		mContent = content;
	}

	public void loadMovie(String uri) {
		mUri = uri;
		mPositionMs = 0;
	}

	public String getMovie() {
		return mUri;
	}

	public void getTextureMatrix(float[] matrix) {
		Matrix.setIdentityM(matrix, 0);
	}

	public boolean hasValidFrame() {
		return false;
	}

	public void setTexture(int texture) {
		mTexture = texture;
	}

	public synchronized int getPositionMS() {
		long position = mPositionMs;
		if (mPlaying && !mAppPaused) {
			position += SystemClock.elapsedRealtime() - mPlayStartedAt;
		}
		return (int) position;
	}

	public synchronized void playVideo() {
		if (!mPlaying) {
			mPlaying = true;
			mPlayStartedAt = SystemClock.elapsedRealtime();
		}
	}

	public synchronized void pauseVideo(boolean pause) {
		if (pause && mPlaying) {
			mPositionMs = getPositionMS();
			mPlaying = false;
		} else if (!pause) {
			playVideo();
		}
	}

	public synchronized void stopVideo() {
		mPlaying = false;
		mPositionMs = 0;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void update() {
	}

	public void setVolume(float volume) {
		mVolume = volume;
	}

	public float getVolume() {
		return mVolume;
	}

	public synchronized void setPosition(float seconds) {
		setPosition((int) (seconds * 1000));
	}

	public synchronized void setPosition(int milliseconds) {
		mPositionMs = milliseconds;
		mPlayStartedAt = SystemClock.elapsedRealtime();
	}

	public synchronized void appPause() {
		mPositionMs = getPositionMS();
		mAppPaused = true;
	}

	public synchronized void appResume() {
		mAppPaused = false;
		mPlayStartedAt = SystemClock.elapsedRealtime();
	}

	public void appStop() {
		stopVideo();
	}

	public void cancelContentLoad() {
		mUri = null;
	}
}

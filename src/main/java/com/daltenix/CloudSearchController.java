package com.daltenix;

import android.os.SystemClock;

/**
 * The finder: while started, it sends a camera frame to cloud recognition at most once per search
 * period and never while a query is still open.
 */
public class CloudSearchController {

	private final DalteNixCloudRecognition mRecognition;
	private int mSearchPeriod = 1000;
	private boolean mFinding;
	private boolean mSearching;
	private long mLastSearch = Long.MIN_VALUE / 2;

	CloudSearchController(DalteNixCloudRecognition recognition) {
		mRecognition = recognition;
	}

	public void setSearchPeriod(int periodMs) {
		mSearchPeriod = periodMs;
	}

	public synchronized void startFinder() {
		mFinding = true;
	}

	public synchronized void stopFinder() {
		mFinding = false;
	}

	public synchronized boolean isFinding() {
		return mFinding;
	}

	/** Whether the next frame would be sent (so it is worth encoding). */
	public synchronized boolean readyForFrame() {
		return mFinding && !mSearching && SystemClock.elapsedRealtime() - mLastSearch >= mSearchPeriod;
	}

	/** A new camera frame (an encoded image). */
	public void onPreviewFrame(byte[] frame) {
		synchronized (this) {
			long now = SystemClock.elapsedRealtime();
			if (!mFinding || mSearching || now - mLastSearch < mSearchPeriod) {
				return;
			}
			mSearching = true;
			mLastSearch = now;
		}
		mRecognition.search(frame);
	}

	synchronized void searchDone() {
		mSearching = false;
	}
}

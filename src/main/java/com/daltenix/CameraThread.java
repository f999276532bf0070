package com.daltenix;

import android.content.Context;

import cc.midevia.OFAndroidCameraThread;

/**
 * The device camera's thread (one for the app): it hands preview events and frames to the video
 * capture consumer set (the hub) and tells a listener when the camera was closed.
 */
public class CameraThread extends OFAndroidCameraThread {

	public interface OnCameraClosedListener {
		void onCameraClosed();
	}

	private static CameraThread sInstance;

	private final Events mEvents;
	private final Context mContext;
	private OnCameraClosedListener mClosedListener;

	static final class Events implements OFAndroidCameraThread.CameraEventHandler {
		volatile VideoCaptureConsumerHub consumer;

		@Override
		public void onPreviewStarted(int bufferSize, int width, int height, int frameRot) {
			if (consumer != null) {
				consumer.onPreviewStarted(bufferSize, width, height, frameRot);
			}
		}

		@Override
		public void onPreviewFrame(byte[] bytes) {
			if (consumer != null) {
				consumer.onPreviewFrame(bytes);
			}
		}
	}

	public static synchronized CameraThread Instance(Context context) {
		if (sInstance == null) {
			sInstance = new CameraThread(new Events(), context);
		}
		return sInstance;
	}

	private CameraThread(Events events, Context context) {
		super(events);
		mEvents = events;
		mContext = context;
	}

	public void setVideoCaptureConsumer(VideoCaptureConsumerHub consumer) {
		mEvents.consumer = consumer;
	}

	public void setOnCameraClosedListener(OnCameraClosedListener listener) {
		mClosedListener = listener;
	}

	@Override
	public void stopCapturing() {
		super.stopCapturing();
		if (mClosedListener != null) {
			mClosedListener.onCameraClosed();
		}
	}
}

package com.daltenix;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CopyOnWriteArrayList;

import cc.midevia.OFAndroidCameraThread;

/**
 * Hands the camera's preview frames (NV21) to the consumers registered, on its own thread: RGBA
 * frames to the renderer and the activity, the gray (luma) plane to the tracker.
 */
public class VideoCaptureConsumerHub extends HandlerThread implements OFAndroidCameraThread.CameraEventHandler {

	public interface RGBAVideoCaptureConsumer {
		void onReadyToSetPreviewDisplay(int width, int height);

		void onPreviewRGBAFrame(byte[] data);

		void onProcessingDone();

		void onPreviewStarted(int deviceOrientation, int previewWidth, int previewHeight);

		void onCameraOpenFailed();
	}

	public interface GRAYVideoCaptureConsumer {
		void onCameraOpenFailed();

		void onPreviewGRAYFrame(byte[] data);

		void onReadyToSetPreviewDisplay(int width, int height);

		void onPreviewStarted(int cameraId, int previewWidth, int previewHeight);
	}

	private static VideoCaptureConsumerHub sInstance;

	private final CopyOnWriteArrayList<RGBAVideoCaptureConsumer> mRGBAConsumers = new CopyOnWriteArrayList<>();
	private final CopyOnWriteArrayList<GRAYVideoCaptureConsumer> mGRAYConsumers = new CopyOnWriteArrayList<>();
	private Handler mHandler;
	private int mWidth;
	private int mHeight;

	public static synchronized VideoCaptureConsumerHub Instance() {
		if (sInstance == null) {
			sInstance = new VideoCaptureConsumerHub();
		}
		return sInstance;
	}

	private VideoCaptureConsumerHub() {
		super("VideoCaptureConsumerHub");
	}

	public void requestRGBAFrames(RGBAVideoCaptureConsumer consumer, boolean request) {
		if (request) {
			mRGBAConsumers.addIfAbsent(consumer);
		} else {
			mRGBAConsumers.remove(consumer);
		}
	}

	public void requestGRAYFrames(GRAYVideoCaptureConsumer consumer, boolean request) {
		if (request) {
			mGRAYConsumers.addIfAbsent(consumer);
		} else {
			mGRAYConsumers.remove(consumer);
		}
	}

	private synchronized void post(Runnable task) {
		if (mHandler == null && isAlive()) {
			mHandler = new Handler(getLooper());
		}
		if (mHandler != null) {
			mHandler.post(task);
		} else {
			task.run();
		}
	}

	@Override
	public void onPreviewStarted(int bufferSize, final int width, final int height, final int frameRot) {
		mWidth = width;
		mHeight = height;
		post(() -> {
			for (RGBAVideoCaptureConsumer consumer : mRGBAConsumers) {
				consumer.onReadyToSetPreviewDisplay(width, height);
				consumer.onPreviewStarted(frameRot, width, height);
			}
			for (GRAYVideoCaptureConsumer consumer : mGRAYConsumers) {
				consumer.onReadyToSetPreviewDisplay(width, height);
				consumer.onPreviewStarted(0, width, height);
			}
		});
	}

	/** The camera reuses its buffer, so the frame is copied before the hub's thread gets it. */
	@Override
	public void onPreviewFrame(byte[] nv21) {
		final int width = mWidth;
		final int height = mHeight;
		final byte[] frame = nv21.clone();
		post(() -> {
			if (!mGRAYConsumers.isEmpty()) {
				byte[] gray = new byte[Math.min(frame.length, width * height)];
				System.arraycopy(frame, 0, gray, 0, gray.length);
				for (GRAYVideoCaptureConsumer consumer : mGRAYConsumers) {
					consumer.onPreviewGRAYFrame(gray);
				}
			}
			if (!mRGBAConsumers.isEmpty()) {
				byte[] rgba = UtilsImage.nv21ToRgba(frame, width, height);
				for (RGBAVideoCaptureConsumer consumer : mRGBAConsumers) {
					consumer.onPreviewRGBAFrame(rgba);
					consumer.onProcessingDone();
				}
			}
		});
	}

	public void onCameraOpenFailed() {
		post(() -> {
			for (RGBAVideoCaptureConsumer consumer : mRGBAConsumers) {
				consumer.onCameraOpenFailed();
			}
			for (GRAYVideoCaptureConsumer consumer : mGRAYConsumers) {
				consumer.onCameraOpenFailed();
			}
		});
	}
}

/*
 * Keeps one tracker that feeds grayscale camera frames into the Tracking engine and keeps a
 * Java-side registry of AR items, keyed both by item id and by pattern id. The constructor
 * registers a frame consumer and an app-event listener. The first preview start sets up the camera
 * size, and each later frame is processed at once when Build.processTrackingFrameImmediately is
 * set. Items are added and removed under the instance lock. updateTrackingResults compares each
 * item's tracked state before and after a pattern update, and posts started or lost events on the
 * main looper. A timer task stops tracking if no item was found within a timeout.
 */
package com.daltenix;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Pair;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DalteNixTracking implements AppEventListener{

	/**
	 * Cleared in onAppFinish, so the next Instance() call builds a fresh tracker with a new Timer
	 * and a new frame consumer.
	 */
	private static DalteNixTracking instance = null;
	private final Context mContext;
	/**
	 * Overwritten by every preview callback; only the latest frame is kept.
	 */
	protected byte[] mGrayFrame = null;
	private TrackingGRAYVideoCaptureConsumer mFrameConsumer;
	/**
	 * Ensures camera setup runs only for the first preview start; reset in onAppFinish.
	 */
	private boolean mTrackingInitDone = false;
	/**
	 * Keyed by pattern id, while mAddedItems is keyed by item id; addItem and removeItem update
	 * both together.
	 */
	private CSparseArray<DalteNixItemAR> mItems;
	private HashMap<String, DalteNixItemAR> mAddedItems = new HashMap<String, DalteNixItemAR>();
	private TrackingEventsHandler mTrackingEventsHandler;
	private Handler mTrackingEventsThread;
	/**
	 * Set while an add or remove is in progress so that updateTrackingResults skips a pass instead
	 * of reading the maps mid-change.
	 */
	private boolean mAddingOrRemovingItem = false;
	
	/**
	 * Set whenever an item switches from untracked to tracked; the timeout task reads it to decide
	 * whether to stop.
	 */
	boolean mTrackingStartedDuringStartWithTimeout = false;
	Timer mTimer = new Timer();
	/**
	 * Blocks a second startTrackingWithTimeout until the scheduled task has run.
	 */
	boolean mStartTrackingWithTimeoutRunning = false;

	/**
	 * Singleton pattern (one and only DalteNixTracking).
	 * @return The DalteNixTracking one and only instance
	 */
	public static DalteNixTracking Instance() {
		if( instance == null )
			instance = new DalteNixTracking(DalteNixGenericSDK.context);
		return instance;
	}

	/**
	 * Private constructor (singleton pattern)
	 */
	private DalteNixTracking(Context ctx) {
		mContext = ctx;
		Tracking.Instance().setContext(ctx);
		mItems = new CSparseArray<DalteNixItemAR>();
		mFrameConsumer = new TrackingGRAYVideoCaptureConsumer();
		// The true flag subscribes this consumer to gray frames; onAppFinish passes false to
		// unsubscribe it.
		VideoCaptureConsumerHub.Instance().requestGRAYFrames(mFrameConsumer, true);
		AppEventForwarder.addAppEventListener(this);
	}

	public class TrackingGRAYVideoCaptureConsumer implements
			VideoCaptureConsumerHub.GRAYVideoCaptureConsumer {

		@Override
		public void onCameraOpenFailed() {
		}

		@Override
		public void onPreviewGRAYFrame(byte[] data) {
			// When the build flag is off, the frame is only stored here.
			mGrayFrame = data;
			if (Build.processTrackingFrameImmediately) {
				processCurrentFrame();
			}
		}

		@Override
		public void onReadyToSetPreviewDisplay(int width, int height) {
		}

		@Override
		public void onPreviewStarted(int cameraId, int previewWidth, int previewHeight) {
			// The events handler is created here, so mTrackingEventsThread stays null until a
			// preview has started.
			if (!mTrackingInitDone) {
				CLog.d("Tracking setupCamera with " + previewWidth + ", " + previewHeight);
				mTrackingEventsThread = new Handler(DalteNixGenericSDK.context.getMainLooper());
				Tracking.Instance().setContext(DalteNixGenericSDK.context);
				Tracking.Instance().setupCamera(previewWidth, previewHeight);
				mTrackingInitDone = true;
			}
		}

	}
	
	private void updateItemsInfo() {
		DalteNixGenericSDK localinstance = DalteNixGenericSDK.genericInstance;
		if (localinstance != null)
			localinstance.updateItemsInfo();			
	}

	/**
	 * Call this method to add new items to the tracking algorithm.
	 * @return null if the item was added, the error otherwise.
	 */
	public DalteNixError addItem(DalteNixItemAR itemAR) {
		// Raised before taking the lock, so an update pass that arrives while addItem waits for
		// the lock already skips.
		mAddingOrRemovingItem = true;
		synchronized (this) {
			// A duplicate item id is rejected before the engine is called.
			if (mAddedItems.containsKey(itemAR.getItemId())) {
				CLog.d("Item " + itemAR.getItemId() + " already added");
				mAddingOrRemovingItem = false;

				return new DalteNixError(
						DalteNixError.ERROR_CODES.DALTENIX_ITEM_AR_ALREADY_ADDED,
						"Item " + itemAR.getItemId() + " already added");
			}

			DalteNixItemAR.TrackingData trackingData = itemAR.getTrackingData();
			String publicKey = trackingData.publicKey;
			byte[] byteArray = trackingData.data;
			
			// Null or empty tracking data returns INVALID_DATA without touching the engine.
			if (byteArray == null || byteArray.length == 0) {
				CLog.d("Item " + itemAR.getItemId() + " has no tracking data.");
				mAddingOrRemovingItem = false;
				return new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_ITEM_AR_ERROR_INVALID_DATA, "Item " + itemAR.getItemId() + " has no tracking data.");
			}
			
			// The item's key is handed to the engine before addPattern; an empty key ends with
			// INVALID_DATA instead.
			if(publicKey.length() > 0){
				Tracking.Instance().setValidationKey(publicKey);
			}else{
				mAddingOrRemovingItem = false;
				return new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_ITEM_AR_ERROR_INVALID_DATA, "Unable to retrieve the public key used to sign the item " + itemAR.getItemName());
			}

			// The engine returns either an error or pattern info. Only when the error is null is
			// the item recorded, in both maps.
			Pair<DalteNixError, PatternInfo> pair = Tracking.Instance().addPattern(byteArray);
			DalteNixError err = pair.first;
			PatternInfo patternInfo = pair.second;

			if (err == null) {
				itemAR.setPatternInfo(patternInfo);
				mAddedItems.put(itemAR.getItemId(), itemAR);
				mItems.put(itemAR.getPatternInfo().getPatternID(), itemAR);
				CLog.d("Item " + itemAR.getItemId() + " added succesfully");
				mAddingOrRemovingItem = false;
				return null;
			} else {
				mAddingOrRemovingItem = false;
				return err;
			}
		}
	}

	/**
	 * @return A clone of the items
	 */
	public CSparseArray<DalteNixItemAR> allItems() {
		return mItems.cloneArray();
	}

	public float checkImageQuality(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// One int per pixel matches a 4-byte-per-pixel bitmap. A 640x480 bitmap gives 307200 ints,
		// which become 307200 gray bytes.
		IntBuffer ib = IntBuffer.allocate(width * height);
		bitmap.copyPixelsToBuffer(ib);
		int[] pixels = ib.array();
		byte[] bytePixels = new byte[width * height];
		UtilsImage.argb2gray(pixels, bytePixels);
		return Tracking.Instance().checkImageQuality(bytePixels, width, height);
	}

	/**
	 * @return The number of items added to this tracker
	 */
	public native int getItemsCount();

	/**
	 * @return True if tracking was already started with startTracking
	 */
	public boolean isTracking() {
		return Tracking.Instance().isTracking();
	}

	private void processCurrentFrame() {
		Tracking.Instance().processFrame(mGrayFrame);
	}

	@Override
	public void onAppFinish() {
		// Unsubscribes from app events and frames and cancels the timer, which cannot be
		// rescheduled afterwards.
		synchronized (this) {
			AppEventForwarder.removeAppEventListener(this);
			VideoCaptureConsumerHub.Instance().requestGRAYFrames(mFrameConsumer, false);
			mFrameConsumer = null;
			mTrackingInitDone = false;
			mTimer.cancel();
			instance = null;
		}
	}

	@Override
	public void onAppPause() {
	}

	@Override
	public void onAppResume() {
	}

	public void removeAllItems() {
		synchronized (this) {
			// Patterns are cleared in the engine first, then both maps are emptied under the same
			// lock.
			Tracking.Instance().removeAllPatterns();
			mAddedItems.clear();
			mItems.clear();
		}
	}

	/**
	 * Use this method to remove items from the tracking algorithm
	 * @param item one of the items previously added.
	 * @return True if removed, false otherwise.
	 */
	public boolean removeItem(DalteNixItemAR item) {
		synchronized (this) {
			boolean res = false;
			mAddingOrRemovingItem = true;
			String key = item.getItemId();
			// An unknown item id returns false. The maps change only if the engine reports that it
			// removed the pattern, so a failed removal leaves the item registered.
			if (mAddedItems.containsKey(key)) {
				int patternId = item.getPatternInfo().getPatternID();
				res = Tracking.Instance().removePattern(patternId);
				if (res) {
					mItems.remove(patternId);
					mAddedItems.remove(key);
				}
			}
			mAddingOrRemovingItem = false;
			return res;
		}
	}

	private native boolean setMaxTrackedSimultaneously(int maxCount);

	public void setCollection(final DalteNixOnDeviceCollection collection,
			final SetOnDeviceCollectionListener collectionListener) {

		// Items are added on a worker thread, while every progress callback is posted to the main
		// looper.
		final Handler responseHandler = new Handler(mContext.getMainLooper());

		new Thread(new Runnable() {

			int mItemsCount = 0;
			int totalItems = 0;
			
			@Override
			public void run() {
				
				List<String> items = collection.listItems();
				totalItems = items.size();
				
				final List<DalteNixError> errors = new ArrayList<DalteNixError>();
				responseHandler.post(new Runnable() {
					public void run() {
						collectionListener.setCollectionProgress(0.0);
					}
				});
				// Each listed id counts toward progress, but only AR items go through addItem.
				// With 4 items, the post after the second reports 2 / 4 * 100 = 50.
				for (String itemId : items) {
					DalteNixItem item = collection.getItem(itemId);
					if(item.isAR()){
						final DalteNixItemAR itemAR = (DalteNixItemAR) item;
						DalteNixError collError = DalteNixTracking.Instance()
								.addItem(itemAR);
						if (collError != null) {
							errors.add(collError);
						}
					}
					mItemsCount++;
					final int itemsDone = mItemsCount;
					responseHandler.post(new Runnable() {
						public void run() {
							collectionListener.setCollectionProgress(itemsDone / (float) totalItems * 100.0);
						}
					});
				}
				// Handler posts run in order, so this final 100 and the error list arrive after
				// every progress update.
				responseHandler.post(new Runnable() {
					public void run() {
						collectionListener.setCollectionProgress(100.0);
						collectionListener.collectionReady(errors);
					}
				});
			}
		}).start();
	}

	/**
	 * Sets the maximum number of items tracked simultaneously.
	 * 
	 * @param maxCount the maximum number of items simultaneously tracked
	 * @return True if it was set, false otherwise.
	 */
	public boolean setMaxItemsTrackedSimultaneously(int maxCount) {
		return setMaxTrackedSimultaneously(maxCount);
	}

	public void setTrackingEventsHandler(
			TrackingEventsHandler trackingEventsHandler) {
		mTrackingEventsHandler = trackingEventsHandler;
	}

	public boolean startTracking() {
		// Item info is refreshed before the engine starts.
		updateItemsInfo();
		return Tracking.Instance().startTracking();
	}
	
	public boolean startTrackingWithTimeout(long timeInMs) {
		 if (mStartTrackingWithTimeoutRunning) {
			 CLog.e("Another startTrackingWithTimeout task is running, wait until it finishes");
			 return false;
		 } 
		
		 // The timeout is scheduled only if the engine started. The flag is reset so that only
		 // detections from now on count.
		 boolean ret = Tracking.Instance().startTracking();
		 if (ret) {
			 mTrackingStartedDuringStartWithTimeout = false;
			 mStartTrackingWithTimeoutRunning = true;
			 TrackingTimeoutTask task = new TrackingTimeoutTask();
			 mTimer.schedule(task, timeInMs);
		 }
		 return ret;
	}

	public boolean stopTracking() {
		updateItemsInfo();
		synchronized (this) {
			for (String key : mAddedItems.keySet()) {
				// Items are marked lost directly, with no trackingLost events posted.
				mAddedItems.get(key).trackingLost(); // Reset the state of the items
			}
		}
		return Tracking.Instance().stopTracking();
	}
	
	/**
	 * Updates the pattern info of every added item and notifies tracking started/lost changes.
	 */
	public void updateTrackingResults() {
		// Returns without waiting while an add or remove is in progress.
		if (mAddingOrRemovingItem) {
			return;
		}
		synchronized (this) {
			for (String key : mAddedItems.keySet()) {
				final DalteNixItemAR itemAR = mAddedItems.get(key);
				PatternInfo patternInfo = itemAR.getPatternInfo();
				boolean wasTracked = itemAR.isTracked();

				// Pattern info is updated only while the engine is tracking. isTracked is read
				// again afterwards so that the transition can be detected.
				if (isTracking()) {
					if (!Tracking.Instance().updatePatternInfo(patternInfo)) {
						CLog.v("WARNING: Pattern " + patternInfo.getPatternID() +" could not be updated!");
					}
				}
				
				boolean isTracked = itemAR.isTracked();
				
				// An untracked-to-tracked transition marks the item, sets the flag that cancels
				// the timeout stop, and posts trackingStarted when a handler is set.
				if (isTracked && !wasTracked) {
					mTrackingStartedDuringStartWithTimeout = true;
					itemAR.trackingStarted();
					if (mTrackingEventsHandler != null) {
						mTrackingEventsThread.post(new Runnable() {
							@Override
							public void run() {
								mTrackingEventsHandler.trackingStarted(itemAR);
							}
						});
					}
				} else if (!isTracked && wasTracked) {
					itemAR.trackingLost();
					if (mTrackingEventsHandler != null) {
						mTrackingEventsThread.post(new Runnable() {
							@Override
							public void run() {
								mTrackingEventsHandler.trackingLost(itemAR);
							}
						});
					}
				}
			}
		}
	}
	

	/**
	 * Callbacks run on the main looper through mTrackingEventsThread.
	 */
	public interface TrackingEventsHandler {
		public void trackingStarted(DalteNixItemAR item);
		public void trackingLost(DalteNixItemAR item);
		public void trackingTimeoutOver();
	}
	
	public class TrackingTimeoutTask extends TimerTask {
		@Override
		public void run() {
			// Runs on the Timer thread. If no item was tracked since the start, it stops tracking
			// and posts trackingTimeoutOver. The running flag is cleared in either case so that a
			// new timeout call is allowed.
			if (!mTrackingStartedDuringStartWithTimeout) {
				stopTracking();
				if (mTrackingEventsHandler != null && mTrackingEventsThread != null) {
					mTrackingEventsThread.post(new Runnable() {
						@Override
						public void run() {
							mTrackingEventsHandler.trackingTimeoutOver();
						}
					});
				}
			}
			mStartTrackingWithTimeoutRunning = false;
		}
	}
}

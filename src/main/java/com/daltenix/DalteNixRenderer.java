/*
 * Singleton that receives RGBA camera frames from the capture hub and passes them to native code.
 * Each cycle it walks the tracking items to load, update and draw their contents. The constructor
 * registers for frames and onAppFinish undoes that and clears the singleton, so the next
 * Instance() call builds a new renderer. Touches are turned into per-content touch codes, and the
 * last touched content id is kept between calls. Display orientation and camera rotation are
 * worked out here and passed to native methods.
 */
package com.daltenix;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

class DalteNixRenderer implements VideoCaptureConsumerHub.RGBAVideoCaptureConsumer, AppEventListener {
    /**
     * testReferences does not store the incoming code as is: an incoming TOUCH_DOWN (2) is stored
     * on the content as TOUCH_UP (1), UP (1) as NONE (0) and MOVE (3) as DOWN (2). A content the
     * touch leaves gets MOVE (3).
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_UP = 1;
    private static final int TOUCH_DOWN = 2;
    private static final int TOUCH_MOVE = 3;
    private static final String TAG = "ContentRenderer";
    /**
     * Null until the first Instance() call, and again after onAppFinish.
     */
    private static DalteNixRenderer self = null;

    /**
     * Stays -1 until onPreviewStarted reads the camera info; if that read fails on the first
     * start, -1 is what native code receives.
     */
    private int mDefaultVideoFrameRotation = -1;
    /**
     * Static, so it outlives the instance; only onReadyToSetPreviewDisplay assigns it.
     */
    private static boolean isNaturalOrientationPortrait = false;

    private DalteNixRenderer() {
        // The flag true subscribes to frames; onAppFinish passes false with the same consumer to
        // stop them.
        VideoCaptureConsumerHub.Instance().requestRGBAFrames(this, true);
    }

    public static DalteNixRenderer Instance() {
        if (self == null) {
            self = new DalteNixRenderer();
        }
        return self;
    }

    /**
     * Only contents with status 3 are drawn; the others are skipped silently. The item's
     * translation goes in as a float array and its rotation as a rotation matrix.
     */
    private void drawContent(DalteNixContent content, DalteNixItemAR item, int renderingState) {
        if (content.getStatus() == 3) {
            content.drawWithItemPose(item.getItemTranslation().toFloatArray(), item
                    .getItemRotation().toRotationMatrixFloat(), renderingState);
        }
    }

    private void drawTrackingResults(int renderingState) {
        if (DalteNixTracking.Instance() == null) {
            return;
        }
        // Video contents with a transparency mask are collected here so they are drawn after every
        // other content of every item.
        ArrayList<Pair<DalteNixContent, DalteNixItemAR>> contentsWithTransparentMaterials = new ArrayList<>();
        SparseArray<DalteNixItemAR> crafItems = DalteNixTracking.Instance().allItems();
        for (int i = 0; i < crafItems.size(); i++) {
            DalteNixItemAR item = crafItems.valueAt(i);
            PatternInfo pattern = item.getPatternInfo();
            // An item counts as visible when its pattern is TRACKED or DETECTED; items that draw
            // off tracking are drawn even without either.
            boolean patternDetected = (pattern.getPatternStatus() == PatternInfo.PATTERN_STATUS.TRACKED || pattern
                    .getPatternStatus() == PatternInfo.PATTERN_STATUS.DETECTED);
            if (patternDetected || item.drawsOffTracking()) {
                try {
                    if (item.getContents() != null) {
                        for (DalteNixContentBase contentBase : item.getContents()) {
                            DalteNixContent content = (DalteNixContent) contentBase;
                            if (content instanceof DalteNixContentVideo
                                    && ((DalteNixContentVideo) content).hasTransparencyMask()) {
                                contentsWithTransparentMaterials
                                        .add(new Pair<DalteNixContent, DalteNixItemAR>(content,
                                                item));
                            } else {
                                drawContent(content, item, renderingState);
                            }
                        }
                    }
                } catch (ConcurrentModificationException e) {
                    e.printStackTrace();
                }
            }
        }
        // Second pass: masked videos are drawn last, over what the first pass already drew.
        for (Pair<DalteNixContent, DalteNixItemAR> pair : contentsWithTransparentMaterials) {
            drawContent(pair.first, pair.second, renderingState);
        }
    }

    /**
     * Combines the configuration orientation with the display rotation into 0 to 3, or -1 for any
     * other configuration. For example, landscape at ROTATION_90 gives 1, and portrait at
     * ROTATION_180 gives 3.
     */
    private static int getRequestedOrientation() {
        int screenOrientationHW = CraftARSDK.Instance().getActivity().getResources()
                .getConfiguration().orientation;
        WindowManager wm = (WindowManager) CraftARSDK.Instance().getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        int screenOrientationSW = wm.getDefaultDisplay().getOrientation();
        switch (screenOrientationHW) {
            case Configuration.ORIENTATION_LANDSCAPE:
                if (screenOrientationSW == Surface.ROTATION_0
                        || screenOrientationSW == Surface.ROTATION_90) {
                    return 1;
                } else {
                    return 2;
                }
            case Configuration.ORIENTATION_PORTRAIT:
                if (screenOrientationSW == Surface.ROTATION_0
                        || screenOrientationSW == Surface.ROTATION_270) {
                    return 0;
                } else {
                    return 3;
                }
        }
        return -1;
    }

    private static boolean isNaturalOrientationPortrait() {
        return isNaturalOrientationPortrait;
    }

    private native int generateContentID();

    long framesLastSec = 0;
    long lastComputedTimestamp = 0;

    /**
     * Content id from the previous testReferences call, starting at 0; it lets a move or up be
     * sent to the content the touch has just left.
     */
    private int lastContentID = 0;

    // Forwards touch events to the contents under the touch
    private void testReferences(int touchEvent, int contentID) {
        CLog.d("TestReferences touchEvent:" + touchEvent + " contentID:" + contentID);
        // Repeated moves over the same content are dropped; lastContentID already equals
        // contentID, so skipping its update changes nothing.
        if (contentID == lastContentID && touchEvent == TOUCH_MOVE) {
            // this is still the same content and the event is just a move so we
            // do not do anything
            return;
        }

        if (DalteNixTracking.Instance() == null) {
            return;
        }

        SparseArray<DalteNixItemAR> crafItems = DalteNixTracking.Instance().allItems();
        try {
            for (int i = 0; i < crafItems.size(); i++) {
                DalteNixItemAR item = crafItems.valueAt(i);
                // Uses isTracked here, whereas drawing checks the pattern status directly.
                if (item.isTracked() || item.drawsOffTracking()) {
                    for (DalteNixContentBase contentBase : item.getContents()) {
                        DalteNixContent content = (DalteNixContent) contentBase;

                        if (content.getStatus() == 3) {
                            if (contentID == content.mContentID) {
                                // the touch was on this content
                                if (touchEvent == TOUCH_DOWN) {
                                    content.setTouchEvent(TOUCH_UP);
                                } else if (touchEvent == TOUCH_UP) {
                                    content.setTouchEvent(TOUCH_NONE);
                                } else if (touchEvent == TOUCH_MOVE) {
                                    content.setTouchEvent(TOUCH_DOWN);
                                }
                            } else {
                                // the touch was not on this content
                                if (lastContentID == content.mContentID
                                        && (touchEvent == TOUCH_MOVE || touchEvent == TOUCH_UP)) {
                                    // the touch has just moved out from this
                                    // content
                                    content.setTouchEvent(TOUCH_MOVE);
                                }
                            }
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        lastContentID = contentID;
    }

    private void updateTrackedContents() {
        if (DalteNixTracking.Instance() == null) {
            return;
        }

        // Tracking results are refreshed before the items are read, so loading and updating use
        // this cycle's patterns.
        DalteNixTracking.Instance().updateTrackingResults();
        SparseArray<DalteNixItemAR> crafItems = DalteNixTracking.Instance().allItems();
        if (crafItems == null) {
            return;
        }
        for (int i = 0; i < crafItems.size(); i++) {
            DalteNixItemAR item = crafItems.valueAt(i);
            if (item.getContents() != null) {
                PatternInfo pattern = item.getPatternInfo();
                for (DalteNixContentBase contentBase : item.getContents()) {
                    DalteNixContent content = (DalteNixContent) contentBase;
                    float patternWidth = pattern.getPatternWidth();
                    float patternHeight = pattern.getPatternHeight();

                    // The first pass gives a video an id and loads it natively. After that its id
                    // is nonzero, so later passes fall through to update() while its status stays
                    // 3.
                    if (content instanceof DalteNixContentVideo
                            && content.mContentID == 0
                            && content.getStatus() == 3) {
                        // video content is loaded natively only once
                        content.mContentID = generateContentID();
                        content.loadContentNative(patternWidth, patternHeight, content.mContentID);
                    } else if (content.getStatus() == 1) {
                        // the content has to be loaded first
                        content.load(patternWidth, patternHeight, generateContentID());
                    } else if (content.getStatus() == 3) {
                        // the content has been loaded so we can start using it
                        content.update();
                    }
                }
            }
        }
    }

    private native void takeScreenshot();

    private native void setFrameRotationNative(int rotation);

    private native void nativeOrientationChanged();

    public void orientationChanged() {
        nativeOrientationChanged();
    }

    /**
     * Every content is told first and the native side last; an item with a null content list would
     * stop the loop before the native call.
     */
    public void onActivityDestroyedForOrientationChange() {
        if (DalteNixTracking.Instance() == null) {
            return;
        }

        SparseArray<DalteNixItemAR> crafItems = DalteNixTracking.Instance().allItems();
        for (int i = 0; i < crafItems.size(); i++) {
            DalteNixItemAR item = crafItems.valueAt(i);
            for (DalteNixContentBase contentBase : item.getContents()) {
                DalteNixContent content = (DalteNixContent) contentBase;
                content.onDestroyedForOrientationChange();
            }
        }
        onActivityDestroyedForOrientationChangeNative();
    }

    private native void onActivityDestroyedForOrientationChangeNative();


    @Override
    public void onAppFinish() {
        // Stops frame delivery, detaches from app events and clears the singleton, in that order.
        VideoCaptureConsumerHub.Instance().requestRGBAFrames(this, false);
        AppEventForwarder.removeAppEventListener(this);
        self = null;
    }

    @Override
    public void onAppPause() {
    }

    @Override
    public void onAppResume() {
    }

    @Override
    public void onCameraOpenFailed() {
    }

    @Override
    public void onReadyToSetPreviewDisplay(int width, int height) {
        /*
         * Determines whether the device's natural orientation is portrait
         * from the current display rotation and configuration orientation.
         */
        WindowManager wm = (WindowManager) DalteNixGenericSDK.context
                .getSystemService(Context.WINDOW_SERVICE);
        Configuration config = DalteNixGenericSDK.context.getResources()
                .getConfiguration();
        int rotation = wm.getDefaultDisplay().getRotation();
        // Example: rotation ROTATION_0 with a landscape configuration means the device is
        // naturally landscape, so the flag is false. ROTATION_90 with landscape falls to the else
        // branch, so the flag is true.
        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && config.orientation == Configuration.ORIENTATION_LANDSCAPE)
                || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            isNaturalOrientationPortrait = false;
        } else {
            isNaturalOrientationPortrait = true;
        }

    }

    @Override
    public void onPreviewRGBAFrame(byte[] frame) {
        // The int returned by the native call is ignored.
        this.newFrame(frame); /* Native code function */
    }

    private native int newFrame(byte[] frame);

    private native int notifyNewFrame();

    @Override
    public void onPreviewStarted(int format, int previewWidth, int previewHeight) {
        /*
         * Get the default rotation from the CameraInfo.
         */
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Always reads camera 0. CameraInfo.orientation is the clockwise angle in degrees (0,
            // 90, 180 or 270) by which the camera image must be rotated to appear upright in the
            // display's natural orientation.
            Camera.getCameraInfo(0, info);
            mDefaultVideoFrameRotation = info.orientation;
        } catch (Exception e) {
            // On failure the previous rotation, or -1, is kept and still sent to native code
            // below.
            CLog.e("Error retrieving camera default video frame rotation");
        }

        onPreviewStartedNative(previewWidth, previewHeight, mDefaultVideoFrameRotation);
    }

    @Override
    public void onProcessingDone() {
        // Asks the SDK for a new render after each processed frame.
        CraftARSDK.Instance().requestRender();
    }

    private native void onPreviewStartedNative(int previewWidth, int previewHeight,
            int defaultVideoFrameRotation);
}

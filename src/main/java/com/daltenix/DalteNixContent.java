package com.daltenix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.opengl.Matrix;
import android.os.AsyncTask;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
* Tracking content is the base class that represents the entities or AR content drawn in response to a successful
* recognition and tracking. It provides events when touched and clicked on from the user, and is drawn
* on screen with the item pose.
*
* The content is registered in AppEventForwarder on creation and receives app events
* such as resume, pause and finish.
*
* During the content update and draw, you should check the application state
* (isAppInBg), as the content may still receive calls after the application was hidden.
*
*/
public abstract class DalteNixContent extends DalteNixContentBase implements AppEventListener {


    protected long mNativeContentPtr = 0;
    public class ContentStatus {
        public static final int STATUS_INIT = 0;
        public static final int STATUS_NOT_READY = 1;
        public static final int STATUS_LOADING = 2;
        public static final int STATUS_READY = 3;
        public static final int STATUS_ERROR = 4;
    }

    /**
     * setContentVersion rewrites the wrap mode only while it is WRAP_MODE_NONE (0): version 1
     * gives WRAP_MODE_REF_WIDTH and version 2 gives WRAP_MODE_REF_WIDTH_FIXED.
     */
    public class ContentWrapMode {
        public static final int WRAP_MODE_NONE = 0;
        public static final int WRAP_MODE_SCALE_FILL = 1;
        public static final int WRAP_MODE_ASPECT_FIT = 2;
        public static final int WRAP_MODE_ASPECT_FILL = 3;
        public static final int WRAP_MODE_REF_WIDTH = 4;
        public static final int WRAP_MODE_REF_WIDTH_FIXED = 5;

        public static final String WRAP_KEY_SCALE_FILL = "scale_fill";
        public static final String WRAP_KEY_ASPECT_FIT = "aspect_fit";
        public static final String WRAP_KEY_ASPECT_FILL = "aspect_fill";
    }

    public class ContentTouchEvent {
        public static final int TOUCH_UP = 0;
        public static final int TOUCH_DOWN = 1;
        public static final int TOUCH_IN = 2;
        public static final int TOUCH_OUT = 3;
    }

    /**
     * Inner task: it reads the reference sizes of the enclosing instance, while loadContentNative
     * runs on params[0] with that content's own mContentID.
     */
    public class LoadContentInBackground extends AsyncTask<DalteNixContent, Void, Boolean> {
        private DalteNixContent mDalteNixContent;

        @Override
        public Boolean doInBackground(DalteNixContent... params) {

            mDalteNixContent = params[0];

            // A load failure is only logged. mStatus is not changed here, and the task always
            // returns null, so onPostExecute receives null.
            try {
                CLog.d("java loadContentNative refWidth:" + mReferenceWidth + ", refHeight = " + mReferenceHeigth + ", for content " + mDalteNixContent);
                //load the content for this Daltenix content.
                mDalteNixContent.loadContentNative(mReferenceWidth, mReferenceHeigth, mDalteNixContent.mContentID);
            } catch (Exception e) {
                CLog.e("Could not load content: " + e);
            }
            return null;

        }

        @Override
        public void onPostExecute(Boolean result) {
        }

    }

    protected int mContentID;
    public String mId;
    public int mType;
    public String mHyperlinkUrl;
    protected DalteNixTouchEventInterface.OnTouchEventListener mTouchEventListener;
    protected DalteNixTouchEventInterface.OnContentClickListener mClickListener;

    /**
     * Null until load() or a load runnable runs. finalize dereferences it only when mStatus is
     * STATUS_LOADING, which load() sets before creating the task.
     */
    LoadContentInBackground mContentLoad;

    //Reference sizes of the content object.
    private float mReferenceWidth;
    private float mReferenceHeigth;

    //wrapping mode.
    protected int mWrapMode;
    protected int mStatus;

    //transformation matrices.
    protected float[] mRotationMatrix;
    protected float[] mScale;
    protected float[] mTranslation;
    protected float mAlpha;

    protected String mUUID;

    boolean mDrawsOffTracking;

    protected boolean isAppInBg; //app is in background.

    /**
     * Registers with AppEventForwarder before parsing, and unregisters again when the rethrow
     * below aborts construction. The default no-op listeners keep both listener fields
     * non-null until a setter replaces them.
     */
    public DalteNixContent(JSONObject json) {
        super();
        AppEventForwarder.addAppEventListener(this);

        mTouchEventListener = new DalteNixTouchEventInterface.OnTouchEventListener() {
            @Override
            public void onTouchUp(DalteNixContent content) {

            }

            @Override
            public void onTouchDown(DalteNixContent content) {

            }

            @Override
            public void onTouchIn(DalteNixContent content) {

            }

            @Override
            public void onTouchOut(DalteNixContent content) {

            }
        };

        mClickListener = new DalteNixTouchEventInterface.OnContentClickListener() {

            @Override
            public void onClick(DalteNixContent content) {
                //do nothing.
            }

        };

        try {

            // optString returns "" for a missing key, so the empty check below is what gives a
            // content without "uuid" a random one.
            mId = json.optString("id");
            mType = contentTypeFromJSON(json);
            mHyperlinkUrl = json.optString("hyperlink_url");
            mUUID = json.optString("uuid");
            if(mUUID == null || mUUID.isEmpty())
                mUUID = UUID.randomUUID().toString();

            mTranslation = UtilsTrackingContent.translationFromJSON(json);
            // The Euler rotation is read first but is used only when no rotation matrix is
            // present.
            float[] rotation = UtilsTrackingContent.rotationEulerFromJSON(json);
            mRotationMatrix = UtilsTrackingContent.rotationMatrixFromJSON(json);
            if (mRotationMatrix == null) {
                //in case no rotation matrix was read, we must go with the euler.
                mRotationMatrix = UtilsTrackingContent.rotationMatrixFromRotationEuler(rotation);
            }
            mScale = UtilsTrackingContent.scaleFromJSON(json);
            mWrapMode = UtilsTrackingContent.wrapModeFromJSON(json);
            // Alpha defaults to fully opaque (1.0) when absent.
            mAlpha = (float) (json.optDouble("alpha",1.0));

        } catch (CraftARSDKException ex) {
            // CraftARSDKException must be unchecked, since the constructor declares no throws. Any
            // other error is only logged, leaving the fields after the failing step at their Java
            // defaults (null arrays, alpha 0).
            AppEventForwarder.removeAppEventListener(this);
            throw ex;
        } catch (Exception e) {
            CLog.e("Error parsing content from JSON object");
            e.printStackTrace();
        }

        // Set even if parsing failed part way.
        mStatus = ContentStatus.STATUS_NOT_READY;
        isAppInBg = false;
    }

    /**
     * Identity rotation, unit scale, zero translation and alpha 1. WRAP_MODE_NONE lets a later
     * setContentVersion choose the mode.
     */
    public DalteNixContent() {
        super();
        AppEventForwarder.addAppEventListener(this);

        mTouchEventListener = new DalteNixTouchEventInterface.OnTouchEventListener() {
            @Override
            public void onTouchUp(DalteNixContent content) {

            }

            @Override
            public void onTouchDown(DalteNixContent content) {

            }

            @Override
            public void onTouchIn(DalteNixContent content) {

            }

            @Override
            public void onTouchOut(DalteNixContent content) {

            }
        };

        mClickListener = new DalteNixTouchEventInterface.OnContentClickListener() {

            @Override
            public void onClick(DalteNixContent content) {
                //do nothing.
            }

        };

        this.mWrapMode = ContentWrapMode.WRAP_MODE_NONE;
        mStatus = ContentStatus.STATUS_NOT_READY;

        mRotationMatrix = new float[16];
        Matrix.setIdentityM(mRotationMatrix, 0);
        mScale = new float[3];
        mScale[0] = 1.0f;
        mScale[1] = 1.0f;
        mScale[2] = 1.0f;

        mTranslation = new float[3];
        mTranslation[0] = 0.0f;
        mTranslation[1] = 0.0f;
        mTranslation[2] = 0.0f;

        mAlpha = 1.0f;

        isAppInBg = false;

        mUUID = UUID.randomUUID().toString();

    }

    /**
     * Only an in-progress load is cancelled: first the cancelContentLoad hook, then an
     * interrupting AsyncTask cancel, then get() blocks the finalizer until the task ends.
     */
    @Override
    public void finalize(){
        //cancel content loading.
        if(mStatus == ContentStatus.STATUS_LOADING)
        {
            cancelContentLoad();

            //cancel Load of content.
            mContentLoad.cancel(true);

            //wait for the load task to finish.
            try {
                mContentLoad.get();
            } catch (InterruptedException e) {
                CLog.e("Interrupted while waiting for load cancellation: " + e.getStackTrace());
            } catch (ExecutionException e) {
                //some exception happened during the cancellation.
                CLog.d("Exception captured during content load cancellation" + e.getStackTrace());
            }

        }
    }

    public float getAlpha() {
        return mAlpha;
    }

    /**
     * Retrieves the type of the content.
     * @return The type of the content as an integer.
     */
    public int getContentType() {
        return mType;
    }

    /**
     * Retrieves the rotation matrix to perform this content draw.
     *
     * @return A 16 float array representing the matrix.
     */
    public float[] getRotationMatrix() {
        // Returns the internal array. Editing it changes the content without calling
        // updateContentAttributes.
        return mRotationMatrix;
    }

    /**
     * Retrieves the scale applied to the content.
     *
     * @return  The content scale as a float array of size 3 (x, y and z).
     */
    public float[] getScale() {
        return mScale;
    }

    /**
     * Returns the status of the content.
     * @return the status of the content as an integer. This integer will represent one of the values defined in the {@link ContentStatus ContentStatus} class.
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * Retrieves the translation vector to perform this content draw.
     *
     * @return The translation vector as an array of 3 floats (x, y and z).
     */
    public float[] getTranslation() {
        return mTranslation;
    }


    /**
     * Retrieves the UUID of this content
     *
     * @return The UUID of the content as a string.
     */
    public String getUUID() {
        return mUUID;
    }

    /**
     * Retrieves the wrap mode for this content. The returned value
     *  is one of the values from {@link ContentWrapMode ContentWrapMode}
     * @return the wrap mode for this content.
     */
    public int getWrapMode() {
        return mWrapMode;
    }

    /**
     * Load the content async.
     *
     * @param refWidth  The Reference width of the content.
     *
     * @param refHeight The Reference height of the content.
     *
     * @param contentID   The ID of this content.
     *
     */
    @SuppressLint("NewApi")
    public void load(float refWidth, float refHeight, int contentID)
    {
        CLog.d("DalteNixContent " + this + " .load()");
        // Set before the task starts, so finalize sees the load as in progress.
        mStatus = ContentStatus.STATUS_LOADING;
        mContentID = contentID;
        // Stored on this instance because the background task reads them from its enclosing
        // instance.
        mReferenceWidth = refWidth;
        mReferenceHeigth = refHeight;

        //start a new Async task for thread scheduling.
        mContentLoad = new LoadContentInBackground();
        // THREAD_POOL_EXECUTOR lets several contents load in parallel, unlike the serial default
        // of execute(). It needs API 11, hence the NewApi suppression.
        mContentLoad.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this);
    }

    /**
    * Callback for the end of the content load.
    */
    public abstract void contentLoadFinalized(boolean success);

    /**
     * Draws the content with the given item pose.
     */
    public abstract void drawWithItemPose(float[] itemPose, float[] projection, int orientation);

    /**
     * Loads the content natively. Called from the background load task.
     *
     * @param refWidth The Reference width of the content.
     *
     * @param refHeight The Reference height of the content.
     *
     * @param contentID The ID of this content.
     *
     */
    public native void loadContentNative(float refWidth, float refHeight, int contentID);

    /**
     * Called when the content is destroyed due to an orientation change.
     *
     */
    public void onDestroyedForOrientationChange()
    {
        //do nothing by default.
    }

    /**
     * Updates the content.
     *
     */
    public void update()
    {
        //do nothing by default.
    }

    //cancel content load. Does nothing by default.
    public void cancelContentLoad() {
    }

    private native void cancelContentLoadNative();

    /**
     * Every attribute setter notifies the implementation through updateContentAttributes after
     * storing the value.
     */
    public void setAlpha(float alpha) {
        this.mAlpha = alpha;
        this.updateContentAttributes();
    }

    public void setContentClickListener(DalteNixTouchEventInterface.OnContentClickListener listener)
    {
        mClickListener = listener;
    }

    public void setContentTouchEventListener(DalteNixTouchEventInterface.OnTouchEventListener listener)
    {
        mTouchEventListener = listener;
    }

    /**
     * updateContentAttributes runs even for an unknown version, as long as the wrap mode was NONE.
     */
    @Override
    public void setContentVersion(int version)
    {
        //only update content version if wrap mode is set as none.
        if(this.mWrapMode == 0) {
            switch (version) {
                case 1:
                    this.mWrapMode = ContentWrapMode.WRAP_MODE_REF_WIDTH;
                    break;
                case 2:
                    this.mWrapMode = ContentWrapMode.WRAP_MODE_REF_WIDTH_FIXED;
                    break;
                default:
                    //unknown version, keep the wrap mode.
                    break;
            }
            this.updateContentAttributes();
        }
    }

    @Override
    public void setDrawsOffTracking(boolean drawOnNegativeScale)
    {
        this.mDrawsOffTracking = drawOnNegativeScale;
    }

    /**
     * Updates the rotation matrix to perform this content draw.
     *
     * @param mat An array of 16 floats.
     */
    public void setRotationMatrix(final float[] mat)
    {
        // Keeps the caller's array by reference, so later edits to it bypass
        // updateContentAttributes. The same holds for setScale and setTranslation.
        this.mRotationMatrix = mat;
        this.updateContentAttributes();
    }

    /**
     * Updates the scale applied to the content.
     *
     * @param scale A scale to be applied. Must be a float array of size 3 (x, y and z).
     */
    public void setScale(final float[] scale)
    {
        this.mScale = scale;
        this.updateContentAttributes();
    }

    /**
     * Listeners are invoked on the UI thread of the SDK activity. TOUCH_UP posts touch-up before
     * click, so the click listener runs after the touch-up listener. Unknown event codes are
     * ignored.
     */
    public void setTouchEvent(int event){
        Activity activity = CraftARSDK.Instance().getActivity();
        switch(event){
            case DalteNixContent.ContentTouchEvent.TOUCH_UP:
                activity.runOnUiThread(mTouchUpRunnable);
                activity.runOnUiThread(mClickRunnable);
                break;
            case DalteNixContent.ContentTouchEvent.TOUCH_DOWN:
                activity.runOnUiThread(mTouchDownRunnable);
                break;
            case DalteNixContent.ContentTouchEvent.TOUCH_IN:
                activity.runOnUiThread(mTouchInRunnable);
                break;
            case DalteNixContent.ContentTouchEvent.TOUCH_OUT:
                activity.runOnUiThread(mTouchOutRunnable);
                break;
        }
    }

    /**
     * Updates the translation vector to perform this content draw.
     *
     * @param translation The translation vector as an array of 3 floats. It represents, respectively, the translation X, Y and Z.
     */
    public void setTranslation(float[] translation)
    {
        this.mTranslation = translation;
        this.updateContentAttributes();
    }

    /**
     * Updates the wrap mode for this content. The value
     *  provided is one of the values from {@link ContentWrapMode ContentWrapMode}
     *
     * @param mode The wrap mode for this content.
     *
     * @see ContentWrapMode
     */
    public void setWrapMode(int mode)
    {
        this.mWrapMode = mode;
        this.updateContentAttributes();
    }

    /**
     * This method notifies the implementation that the content attributes (like Rotation,
     * Translation, scale, etc..) were changed,
     * for the implementation to take the necessary actions.
     */
    public abstract void updateContentAttributes();

    public native void onAppResumeNative();

    /*** AppEventListener ***/
    @Override
    public void onAppResume() {
        CLog.d("Content " + this + " onAppResume!");
        // Cleared before the native resume so update and draw calls see the foreground state.
        this.isAppInBg=false;
        onAppResumeNative();
    }

    @Override
    public void onAppPause() {
        // Only a flag; update and draw must check isAppInBg themselves.
        this.isAppInBg = true;
    }

    @Override
    public void onAppFinish() {
        // Both constructors register with AppEventForwarder; this unregisters a fully built
        // content.
        AppEventForwarder.removeAppEventListener(this);
    }


    /**
     * Field initializers run after super() and before the constructor body. Each runnable is
     * created once and reused for every event.
     */
    TouchEventRunnables.TouchDownRunnable mTouchDownRunnable = new TouchEventRunnables.TouchDownRunnable(this);
    TouchEventRunnables.TouchUpRunnable mTouchUpRunnable = new TouchEventRunnables.TouchUpRunnable(this);
    TouchEventRunnables.TouchInRunnable mTouchInRunnable = new TouchEventRunnables.TouchInRunnable(this);
    TouchEventRunnables.TouchOutRunnable mTouchOutRunnable = new TouchEventRunnables.TouchOutRunnable(this);
    TouchEventRunnables.ClickRunnable mClickRunnable = new TouchEventRunnables.ClickRunnable(this);

}

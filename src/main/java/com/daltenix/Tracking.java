package com.daltenix;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;

/**
 * Singleton over the native tracker; the Java side mirrors the added patterns and whether tracking
 * is running.
 */
class Tracking {

    public class TrackingInternalErrors {
        final static int ERROR_ADDING_REFERENCE = -1;
        final static int ERROR_MAX_REF_EXCEEDED = -2;
        final static int ERROR_TRACKING_NOT_READY = -3;
        final static int ERROR_VALIDATION = -4;

        private TrackingInternalErrors() {}
    }

    static final String TAG = "DalteNixTracking";

	
	private native void initNative();
	private native void setupCameraNative(int width, int height);
	private native int addReferenceNative(byte[] patternData, long patternLen);
	private native float checkImageQualityNative(byte[] imgData, int width, int height);
	private native boolean removeReferenceNative(int id);
	private native boolean updatePatternInfoNative(PatternInfo patternInfo, int patternId);
	private native boolean startTrackingNative();
	private native boolean stopTrackingNative();
	private native void processFrameNative(byte[] imgData);
	private native boolean clearTrackingNative();
	private native void setupValidationNative(String publicKey);
	private native int setPatternInfoDimensions(PatternInfo patternInfo, int patternID);
	
    static {
    	// Runs once at class load; every native method below depends on this library.
    	System.loadLibrary("DalteNixTracking");
    } 
    
    boolean initialized = false;

    
    private boolean mTracking;
    private ArrayList<PatternInfo> mPatterns;
    
    
    //Singleton
    static Tracking instance = null;    	
    static Context mContext;
    
	/**
	 * initNative runs only when the singleton is first created.
	 */
	public static Tracking Instance() {
		if (Tracking.instance == null) {
			Tracking.instance = new Tracking();
			Tracking.instance.initNative();

		}
        return Tracking.instance;
	}
	
    public void setContext(Context context) {
    	mContext = context;
    }		
	
	private Tracking() {
		mTracking = false;
		mPatterns = new ArrayList<PatternInfo>();
	}
	
    /**
     * Returns the internal list itself, so changes made by the caller also change what
     * removePattern searches.
     */
    public ArrayList<PatternInfo> getPatterns() {
    	return mPatterns;
    }   
	
	/**
	 * 
	 * @param width
	 * @param height
	 * 
	 * Prepares tracking for the camera dimensions.
	 */
	public void setupCamera(int width, int height) {
		setupCameraNative(width, height);
	}
	
	/**
	 * 
	 * @param patternData
	 * @return a Pair with the error and the PatternInfo
	 * 
	 * Adds a reference image to tracking.
	 */
	public Pair<DalteNixError, PatternInfo> addPattern(byte[] patternData) {
		// The native side returns a pattern id (>= 0) or a negative code from
		// TrackingInternalErrors. A null patternData throws at .length.
		int ret = addReferenceNative(patternData, patternData.length);
        DalteNixError error = null;
        PatternInfo pattern = null;
		if (ret >= 0) {
			pattern = new PatternInfo(ret);
			mPatterns.add(pattern);
		    setPatternInfoDimensions(pattern, ret);
		} else {
			// ERROR_ADDING_REFERENCE and any unknown negative code fall through to the generic
			// "Error adding item".
			if (ret ==TrackingInternalErrors. ERROR_MAX_REF_EXCEEDED) {
                error = new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_ITEM_AR_ERROR_LIMIT_EXCEEDED, 
                		"Limit of simultaneous AR items reached.");

			} else if (ret ==TrackingInternalErrors. ERROR_TRACKING_NOT_READY) {
                error = new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_ITEM_AR_ERROR_INTERNAL, "Tracking not ready");

			} else if (ret == TrackingInternalErrors.ERROR_VALIDATION) {
                error = new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_ITEM_AR_ERROR_WRONG_LICENSE, "Error in license validation");
			} else {
                error = new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_ITEM_AR_ERROR_INTERNAL, "Error adding item");
			}
		}
        // Exactly one of error and pattern is non-null.
        return new Pair<DalteNixError, PatternInfo>(error, pattern);
	}
	
	/**
	 * 
	 * @param imgData
	 * @param width
	 * @param height
	 * @return quality value
	 * 
	 * Check reference image quality.
	 */
	public float checkImageQuality(byte[] imgData, int width, int height) {
		return checkImageQualityNative(imgData, width, height);
	}


	
	/**
	 * 
	 * @param patternId
	 * @returns true if pattern was successfully removed
	 * 
	 * Removes pattern from tracking system. 
	 */
	public boolean removePattern(int patternId) {
		PatternInfo item = null;
		//Look for the item to be removed
		for (PatternInfo p : mPatterns) {
			if (p.getPatternID() == patternId){
				item = p;
				break;
			}
		}
		// Unknown ids are rejected without calling the native side.
		if (item == null) return false;
		//Remove from tracking
		if (!removeReferenceNative(patternId)) return false;
		//Remove from internal list
		mPatterns.remove(item);
		// The list entry is dropped only after the native removal succeeded, so the list and the
		// tracker stay in step.
		return true;
	}
	
	/**
	 * 
	 * @param patternInfo
	 * @returns true if pattern info was successfully set
	 * 
	 * Set the Pattern Info parameters.
	 */
	public boolean updatePatternInfo(PatternInfo patternInfo) {
		return updatePatternInfoNative(patternInfo, patternInfo.getPatternID());
	}
	

	

	/**
	 * 
	 * Starts the tracking process.
	 */
	public boolean startTracking() {
		// A repeated start returns false. The flag keeps whatever the native start returned.
		if (mTracking) return false;
		mTracking = startTrackingNative();
		return mTracking;
	}
	
	/**
	 * 
	 * Stops the tracking process.
	 */
	public boolean stopTracking() {
		if (!mTracking) return false;
		boolean ret = stopTrackingNative();
		// On a failed stop, tracking stays marked as running.
		if (ret) mTracking = false;
		return ret;
	}
	
	/**
	 * 
	 * @param imgData
	 * 
	 * Processes and track a new camera frame.
	 */
	public void processFrame(byte[] imgData) {
		// Frames arriving while not tracking are dropped.
		if (mTracking) processFrameNative(imgData);
	}
	
	/**
	 * 
	 * @returns true if tracking started.
	 */
	public boolean isTracking() {
		return mTracking;
	}
	
	/**
	 * 
	 * @param publicKey
	 * 
	 * Sets the public key of the application.
	 */
	public void setValidationKey(String publicKey) {
		
		String stripped = publicKey;
		// Carriage returns are removed first so that the header with "\n" also matches CRLF input.
		// For example, "-----BEGIN PUBLIC KEY-----\r\nABC\r\n-----END PUBLIC KEY-----" becomes
		// "ABC\n".
		stripped = stripped.replaceAll("\r", "");
		stripped = stripped.replace("-----BEGIN PUBLIC KEY-----\n", "");

		stripped = stripped.replace("-----END PUBLIC KEY-----", "");

		setupValidationNative(stripped);
	}

	/**
	 * Removes all patterns from tracking
	 */
	public void removeAllPatterns() {
		// The Java list is cleared whatever the native call returns.
		clearTrackingNative();
		mPatterns.clear();
		
	}

}

/*
 * Represents a trackable AR item. The constructor loads its tracking bytes, either from a local
 * .ctf file or from base64 in the JSON, and keeps the "content" JSON aside. instantiateContents
 * later turns that JSON into content objects. The PatternInfo given through setPatternInfo drives
 * isTracked and the pose getters. When off-tracking drawing is on and the item is not tracked, the
 * getters return the user pose instead. trackingStarted and trackingLost read the PatternInfo, so
 * setPatternInfo must come first.
 */
package com.daltenix;

import android.opengl.Matrix;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DalteNixItemAR extends DalteNixItem{
	private ArrayList<DalteNixContentBase> mContents = new ArrayList<DalteNixContentBase>();
	private PatternInfo mPatternInfo;
	private int mContentsVersion;
    /**
     * Identity quaternion, which is the off-tracking rotation until setRotationMatrix or
     * trackingStarted replaces it.
     */
    private Quaternion mUserRotation=new Quaternion(0.0,0.0,0.0, 1.0);
    private Vector3 mUserTranslation=new Vector3(0.0,0.0,0.0);
	boolean mDrawsOffTracking = false;
	
	private TrackingData mTrackingData=new TrackingData();
	private JSONObject mJSONContents;
	private float[] mRotationMatrix;
	
	public class TrackingData{
		String publicKey;
		byte[] data;
	}
	
	public DalteNixItemAR(DalteNixCollection collection, JSONObject obj) {
		super(collection, obj);
		
		
		// The public key is copied in both the offline and the online case, before any step that
		// can fail.
		mTrackingData.publicKey=collection.getPublicKey();
		
		
		String localPath=collection.getLocalPath();
		
		// A non-null local path selects offline mode; otherwise the tracking data must be inline
		// in the JSON.
		if (localPath!=null){
			// Offline tracking data is read from a local ctf file named after the item's uuid
			try {
				String uuid=obj.getString("uuid");
				CLog.d("Creating offline ARItem");
				String trackingFilePath=localPath+"/"+uuid+".ctf";
				FileInputStream is;
				
				java.io.File f=new File(trackingFilePath);
				
				// The buffer is sized from the file length cast to int, and a single read fills
				// it.
				byte[] bytes=new byte[(int) f.length()];
				
				is = new FileInputStream(trackingFilePath);
				is.read(bytes);
				is.close();
				
				mTrackingData.data=bytes;
			} catch (Exception e) {
				e.printStackTrace();
				// An early return skips the rest of the constructor, so mJSONContents and
				// mRotationMatrix stay null and instantiateContents does nothing.
				return;
			} 
		} else {
			try{
				// Decodes the "tracking" string with Base64.DEFAULT; a missing key throws
				// JSONException and triggers the early return.
				mTrackingData.data=Base64.decode(obj.getString("tracking"),Base64.DEFAULT);
			}catch (JSONException e){
				//TODO: handle the exception on encoding
				e.printStackTrace();
				return;
			}
		}
		
		
		mContents=new ArrayList<DalteNixContentBase>();
		mJSONContents = obj.optJSONObject("content");
		
		mRotationMatrix = new float[16];
		Matrix.setIdentityM(mRotationMatrix, 0);
		
	}
	
	private void populateContents(JSONObject contents) throws CraftARSDKException{
		// A missing "version" yields -1, which is rejected just below.
		mContentsVersion = contents.optInt("version",-1);

		if (mContentsVersion==-1){
			throw new CraftARSDKException(1, "Contents version missing");
		}

		// Version 1 logs a warning and falls through to the break. Any other version, for example
		// 3, is coerced to 2, so the array is read from "contents_v2".
		switch (mContentsVersion){
		case 1: CLog.w("Content version 1 will be deprecated soon. Update your contents to the new version");
		case 2: break;
		default:
			CLog.w("Content version mismatch.");
			mContentsVersion=2;
		}

		JSONArray contentArray = contents.optJSONArray(mContentsVersion==1?"contents":"contents_v"+mContentsVersion);	
		if (contentArray==null){
			throw new CraftARSDKException(1, "Contents array missing");
		}

		for(int i = 0; i < contentArray.length(); i++) {
			DalteNixContentBase contentItem;
			try{
				// An entry the factory rejects is logged and skipped, and the remaining entries
				// are still added.
				contentItem= DalteNixContentFactoryBase.createContent(contentArray.optJSONObject(i));
				contentItem.setContentVersion(mContentsVersion);
				mContents.add(contentItem);
			}catch (CraftARSDKException e){
				CLog.e("Invalid content for item "+getItemName()+": "+e.getMessage());
			}

		}
	}
	
	public void addContent(DalteNixContentBase content){
		mContents.add(content);
	}
	
	/**
	 * Each content gets trackingLost before its resources are released, so nothing keeps drawing a
	 * freed content.
	 */
	public synchronized void clearContents(){
		for (DalteNixContentBase content:mContents){
			content.trackingLost();
			content.clearContentResources();
		}
		mContents.clear();
	}
	
	public boolean drawsOffTracking(){return mDrawsOffTracking;}

	
    @SuppressWarnings("unchecked")
	public synchronized ArrayList<DalteNixContentBase> getContents(){ 
		// Returns a shallow copy, so callers can iterate while contents are added or removed.
		return (ArrayList<DalteNixContentBase>) mContents.clone();
	}
    
    /**
     * The off-tracking check comes first: an untracked item drawn off-tracking returns the user
     * rotation even when mPatternInfo is set.
     */
    public Quaternion getItemRotation(){
        if(mDrawsOffTracking && !isTracked())
            return mUserRotation;
        else if (mPatternInfo!=null)
            return mPatternInfo.getRotationQuaternion();
        else
            return null;
    }
    
    public Vector3 getItemTranslation(){
        if(mDrawsOffTracking && !isTracked())
            return mUserTranslation;
        else if(mPatternInfo!=null)
            return mPatternInfo.get3DPosition();
        else
            return null;
    }
    
    public PatternInfo getPatternInfo(){
        return mPatternInfo;
    }
    
    /**
     * Returns 0 when no pattern has been assigned yet.
     */
    public int getReferenceHeight(){
        if(mPatternInfo!=null)
            return mPatternInfo.getPatternHeight();
        else
            return 0;
    }

    
    public int getReferenceWidth(){
        if(mPatternInfo!=null)
            return mPatternInfo.getPatternWidth();
        else
            return 0;
    }
    
	public float[] getRotationMatrix(){
        return mRotationMatrix;
    }
	
    public TrackingData getTrackingData(){
		return mTrackingData;
	}
	
    /**
     * Returns the user translation, which is the last tracked position after trackingStarted, not
     * the live pattern position.
     */
    public float[] getTranslation(){
        return mUserTranslation.toFloatArray();
    }
	
	public void instantiateContents(){
		if (mJSONContents!=null){
			try {
				populateContents(mJSONContents);
			} catch (CraftARSDKException e) {
				e.printStackTrace();
			}
		}
	}


    /**
     * Returns whether the item is currently tracked
     */
	public boolean isTracked() {
        
        // Only the DETECTED and TRACKED statuses count as tracked; every other status, or no
        // PatternInfo, gives false.
        if (mPatternInfo==null) 
        	return false;
        return 
            mPatternInfo.getPatternStatus()==PatternInfo.PATTERN_STATUS.DETECTED || 
            mPatternInfo.getPatternStatus()==PatternInfo.PATTERN_STATUS.TRACKED;
	}

	public void removeContent(DalteNixContentBase content) {
		content.trackingLost();
		content.clearContentResources();
		mContents.remove(content);
	}

	/**
	 * Enables drawing of the item off the tracking surface. The content will be placed outside the pattern
	 */
	public void setDrawOffTracking(boolean enable){
		// Only contents already in the list are updated; contents added later keep their own
		// setting.
		for (DalteNixContentBase c:mContents){
			c.setDrawsOffTracking(enable);
		}
		mDrawsOffTracking = enable;
	}

	public void setPatternInfo(PatternInfo p){
		mPatternInfo=p;
	}
	
	/**
	 * Sets the rotation of the ARItem when is off tracking. In a 4x4 OpenGl like matrix, 
	 * This sopports full homegeneous matrixes but it's advised to use just the rotation.
	 * set the translation with setTranslation to set the translation
	 * @param rotationMatrix the matrix of rotations
	 */
	public void setRotationMatrix(float[] rotationMatrix){
		// The matrix is stored by reference, and the quaternion is derived from all 16 values.
		if (rotationMatrix.length!=16)
			throw new RuntimeException(new Exception("The rotation matrix should be 4x4"));
		if (rotationMatrix[12]!=0 && rotationMatrix[13]!=0 && rotationMatrix[14]!=0 && rotationMatrix[15]!=1)
			throw new RuntimeException(new Exception("The rotation matrix should be homogeneous"));
		mRotationMatrix = rotationMatrix;
		mUserRotation=new Quaternion(rotationMatrix);
	}
	
	/** Sets the translation of the ARItem when is off tracking. With respect to OpenGL, values correspond to the right, up and back.
    *
    *
    * @param xTranslation value to translate to the right
    * @param yTranslation value to translate up
    * @param zTranslation value to translate back
    *
    */
    public void setTranslation(float xTranslation,float yTranslation,float zTranslation){
        mUserTranslation=new Vector3(xTranslation,yTranslation,zTranslation);
    }
	
	public void trackingLost(){
        CLog.d("trackingLost in item:"+getItemName());
        // Requires setPatternInfo to have been called, because mPatternInfo is dereferenced
        // without a check.
        mPatternInfo.setPatternStatus(PatternInfo.PATTERN_STATUS.NOT_FOUND);
        // Iterates over a copy so a content's callback can change the list without a
        // ConcurrentModificationException.
        for (DalteNixContentBase content:(ArrayList<DalteNixContentBase>)mContents.clone()){
            content.trackingLost();
        }
    }
    
    public void trackingStarted(){
    	CLog.d("trackingStarted in item:"+getItemName());
    	// The pose at tracking start becomes the user pose, so off-tracking drawing continues from
    	// that pose after tracking is lost.
    	mUserRotation=mPatternInfo.getRotationQuaternion();
    	mUserTranslation=mPatternInfo.get3DPosition();
        for (DalteNixContentBase content:(ArrayList<DalteNixContentBase>)mContents.clone()){
            content.trackingStarted();
        }
    }
	
}

/*
 * Reads optional transform and layout fields from a JSON content description and turns them into
 * numeric values. Each reader looks up one key and returns a default or null when the key is
 * absent. A value of the wrong length or type throws the SDK exception with code 0.
 * rotationMatrixFromRotationEuler accepts the output of rotationEulerFromJSON, including null, and
 * returns a 4x4 matrix. No state is kept, so the calls can be made in any order.
 */
package com.daltenix;

import android.opengl.Matrix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UtilsTrackingContent {

	public UtilsTrackingContent() {}
	
	public static int wrapModeFromJSON(JSONObject json) throws CraftARSDKException {
		String wrapmode = json.optString("wrap_mode");
    	// optString gives an empty string when the key is missing, so a missing wrap_mode and an
    	// empty one both map to 0.
    	if (wrapmode.equals("")) {
    		return 0;
    	} else if (wrapmode.equals("scale_fill")) {
    		return 1;
    	} else if (wrapmode.equals("aspect_fit")) {
    		return 2;
    	} else if (wrapmode.equals("aspect_fill")) {
    		return 3;
    	} else {
    		// Matching is exact and case-sensitive, so "Aspect_Fit" ends up here.
    		throw new CraftARSDKException(0, "Invalid content wrap mode '"+wrapmode+"'.");
    	}
	}
	
	public static float[] rotationEulerFromJSON(JSONObject json) throws CraftARSDKException {
    	JSONArray jsonRotationEuler = json.optJSONArray("rotation_euler");
    	// Null means no rotation was given, and rotationMatrixFromRotationEuler turns that null
    	// into the identity matrix.
    	if (jsonRotationEuler == null) {
    		return null;
    	} else {
    		if (jsonRotationEuler.length() != 3) throw new CraftARSDKException(0, "Rotation Matrix has "+jsonRotationEuler.length()+" values, should have 3.");
    		try {
    			float[] rotation_euler = new float[3];
    			for (int k=0;k<3;k++)
    				rotation_euler[k] = (float) jsonRotationEuler.getDouble(k);
    			return rotation_euler;
    		} catch (JSONException je) {
    			throw new CraftARSDKException(0, "Invalid type in rotation euler array");
    		}
    	}
	}
	
	public static float[] rotationMatrixFromJSON(JSONObject json) throws CraftARSDKException {
    	JSONArray jsonRotationMatrix = json.optJSONArray("rotation_matrix");
    	if (jsonRotationMatrix == null) {
    		return null;
    	} else {
    		if (jsonRotationMatrix.length() != 16) throw new CraftARSDKException(0, "Rotation Matrix has "+jsonRotationMatrix.length()+" values, should have 16.");
    		try {
    			float[] rotation_matrix = new float[16];
    			// Values are copied in the array's own order with no transpose, so the JSON must
    			// already use the layout that the matrix consumer expects.
    			for (int k=0;k<16;k++)
    				rotation_matrix[k] = (float) jsonRotationMatrix.getDouble(k);
    			return rotation_matrix;
    		} catch (JSONException je) {
    			throw new CraftARSDKException(0, "Invalid type in rotation matrix");
    		}
    	}
	}
	
	public static float[] rotationMatrixFromRotationEuler(float[] rotationEuler) {
		final float[] retMat = new float[16];
		Matrix.setIdentityM(retMat, 0);
		if (rotationEuler != null) {
	        // rotateM multiplies on the right and takes degrees, so the result is Rx·Ry·Rz; on a
	        // vertex the Z rotation applies first, then Y, then X.
	        Matrix.rotateM(retMat, 0, rotationEuler[0], 1, 0, 0);
	        Matrix.rotateM(retMat, 0, rotationEuler[1], 0, 1, 0);
	        Matrix.rotateM(retMat, 0, rotationEuler[2], 0, 0, 1);
		}
        
	    return retMat;
	}
	
    public static float[] scaleFromJSON(JSONObject json) throws CraftARSDKException {
    	JSONArray jsonScale = json.optJSONArray("scale");
    	if (jsonScale == null) {
    		// Unlike the rotation readers, a missing scale gives unit scale rather than null.
    		return new float[] {1,1,1};
    	} else {
    		if (jsonScale.length() != 3) throw new CraftARSDKException(0, "Scale has "+jsonScale.length()+" values, should have 3.");
    		try {
    			return new float[] {(float) jsonScale.getDouble(0), (float) jsonScale.getDouble(1), (float) jsonScale.getDouble(2)};
    		} catch (JSONException je) {
    			throw new CraftARSDKException(0, "Invalid type in scale");
    		}
    	}
    }
    
    public static float[] translationFromJSON(JSONObject json) throws CraftARSDKException {
    	JSONArray jsonTranslation = json.optJSONArray("translation");
    	if (jsonTranslation == null) {
    		// A missing translation leaves the content at the origin.
    		return new float[] {0,0,0};
    	} else {
    		if (jsonTranslation.length() != 3) throw new CraftARSDKException(0, "Translation has "+jsonTranslation.length()+" values, should have 3.");
    		try {
    			float[] translation = new float[3];
    			for (int k=0;k<3;k++)
    				translation[k] = (float) jsonTranslation.getDouble(k);
    			return translation;
    		} catch (JSONException je) {
    			throw new CraftARSDKException(0, "Invalid type in translation array");
    		}
    	}
    }
}

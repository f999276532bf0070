package com.daltenix;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * Base of all content types, with type parsing and empty hooks that subclasses override.
 */
public class DalteNixContentBase {
	
	/**
	 * Class containing the list of content type that can be found as type
	 */
	public class ContentType {
		public static final int CONTENT_TYPE_IMAGE = 0;
		public static final int CONTENT_TYPE_VIDEO = 1;
		public static final int CONTENT_TYPE_3DMODEL = 2;
		public static final int CONTENT_TYPE_IMAGE_BUTTON = 3;
		public static final int CONTENT_TYPE_UNITY_CONTENT = 4;
	}
	
	/**
	 * Class containing the list of content type that can be found as type string name
	 */
	public class ContentTypeName {	
		public static final String CONTENT_IMAGE = "image";
		public static final String CONTENT_VIDEO = "video";
		public static final String CONTENT_3D_MODEL = "3dmodel";
		public static final String CONTENT_IMAGE_BUTTON = "image_button";
		public static final String CONTENT_UNITY_CONTENT = "unity_content";
	}
	
	/**
	 * Get the content type from the json
	 * @param jsonContent : The json to get the type from
	 * @return the content type int as defined in the ContentType class
	 * @throws CraftARSDKException : The CraftARSDKException exception that might be thrown
	 */
	@SneakyThrows
	public static int contentTypeFromJSON(JSONObject jsonContent) {
		// A missing "type" yields "" and falls through to the exception. Matching is
		// case-sensitive.
		String contentType = jsonContent.optString("type", "");
        if (contentType.equals(ContentTypeName.CONTENT_IMAGE)) return ContentType.CONTENT_TYPE_IMAGE;
        if (contentType.equals(ContentTypeName.CONTENT_VIDEO)) return ContentType.CONTENT_TYPE_VIDEO;
        if (contentType.equals(ContentTypeName.CONTENT_IMAGE_BUTTON)) return ContentType.CONTENT_TYPE_IMAGE_BUTTON;
        if (contentType.equals(ContentTypeName.CONTENT_3D_MODEL)) return ContentType.CONTENT_TYPE_3DMODEL;
		if (contentType.equals(ContentTypeName.CONTENT_UNITY_CONTENT)) return ContentType.CONTENT_TYPE_UNITY_CONTENT;
        // @SneakyThrows lets this checked exception leave without a throws clause, so callers are
        // not forced to catch it.
        throw new CraftARSDKException(0, 
        		"Unrecognised type for content: " + contentType);
    } 

	/**
	 * Method called when the content is visible and tracking has started
	 */
	public void trackingStarted() {}
	
	/**
	 * Method called when tracking has been lost
	 */
	public void trackingLost() {}
	
	/**
	 * Sets the content version
	 * @param version : Integer representing the content version
	 */
	public void setContentVersion(int version) {}
	
	/**
	 * Sets to draw offtracking
	 * @param draw : Boolean to set the draw offtracking
	 */
	public void setDrawsOffTracking(boolean draw) {}
	
	/**
	 * Clears the content resources
	 */
	public void clearContentResources() {}

}

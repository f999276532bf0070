/*
 * Turns a JSON content description into a content object: the base class maps the "type" string to
 * an integer code, and the switch builds the matching subclass. A unity_content type gets a code
 * that has no case here, so it falls to the default and throws.
 */
package com.daltenix;

import org.json.JSONObject;

public class DalteNixContentFactory extends DalteNixContentFactoryBase {
	private static final String TAG = "DalteNixTrackingContentFactory";
		
	@Override
	public DalteNixContent contentFromJSONObject(JSONObject jsonContent) throws CraftARSDKException {
		CLog.v(TAG, "Creating AR content");
		// Choose content type
		DalteNixContent newContent = null;

		int contentType = DalteNixContentBase.contentTypeFromJSON(jsonContent);
		
		switch (contentType) {
			case DalteNixContentBase.ContentType.CONTENT_TYPE_IMAGE:
				CLog.v(TAG, "Creating DalteNixContentImage content");
				newContent = new DalteNixContentImage(jsonContent);
				break;
			case DalteNixContentBase.ContentType.CONTENT_TYPE_3DMODEL:
				try{
					CLog.v(TAG, "Creating DalteNixContent3dmodel content");
					// Any failure in the 3dmodel constructor, runtime exceptions included, is
					// rethrown as CraftARSDKException with the original message appended; the
					// other constructors' exceptions pass through unchanged.
					newContent = new DalteNixContent3dmodel(jsonContent);
				}
				catch(Exception e){
					throw new CraftARSDKException(0, 
							"Unable to create 3dmodel content : " + e.getMessage());
				}
				break;
			case DalteNixContentBase.ContentType.CONTENT_TYPE_VIDEO:
				CLog.v(TAG, "Creating DalteNixContentVideo content");
				newContent = new DalteNixContentVideo(jsonContent);
				break;
			case DalteNixContentBase.ContentType.CONTENT_TYPE_IMAGE_BUTTON:
				CLog.v(TAG, "Creating DalteNixContentImageButton content");
				newContent = new DalteNixContentImageButton(jsonContent);
				break;
			default:
				CLog.v(TAG, "Creating contentFromJSONObject, unknown content type");
				throw new CraftARSDKException(0, 
						"Unknown content type");
		}
		
		return newContent;
	}
}

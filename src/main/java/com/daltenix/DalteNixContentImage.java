package com.daltenix;

import org.json.JSONObject;

/**
 * Image content drawn by a native object that each constructor creates.
 */
public class DalteNixContentImage extends DalteNixContent {

	protected String mImageUri;
	
    /**
     * Constructs a DalteNixContentImage object
     * @param imageUri : The uri of the image
     */
    public DalteNixContentImage(String imageUri) {
        super();
        mImageUri = imageUri;
        mType = 0;
        // Create content pointer
        mNativeContentPtr = createNativeImageContent();
    }
    
    /**
     * Constructs a DalteNixContentImage object
     * @param jsonContent : JSONObject to set the image content attributes
     */
    public DalteNixContentImage(JSONObject jsonContent) throws CraftARSDKException {
    	super(jsonContent);
    	
        mImageUri = jsonContent.optString("image_url");
        // optString returns "" for a missing field, so an absent image_url throws here.
        if (mImageUri.length() <= 0) {
        	throw new CraftARSDKException(0, 
            		"Image content has no image_url field");
        }
        // A "media" prefix points into an on-device collection and is resolved against
        // collectionsRoot.
        if(mImageUri.startsWith("media"))
			mImageUri = DalteNixOnDeviceCollectionManager.Instance().collectionsRoot + "/" + mImageUri;

        // Create content pointer
        mNativeContentPtr = createNativeImageContent();
    }

	@Override
	public void setTouchEvent(int event)
	{
		setNativeTouchEvent(event);
		super.setTouchEvent(event);
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#drawWithItemPose(float[], float[], int)
	 */
	@Override
	public void drawWithItemPose(float[] itemPose, float[] tracker, int viewport) {
		drawNativeImageContentWithItemPose(itemPose, tracker, viewport);
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#update()
	 */
	@Override
	public void update() {
		updateNativeImageContent();
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#updateContentAttributes()
	 */
	@Override
	public void updateContentAttributes() {
		updateNativeContentImageAttribs();
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#contentLoadFinalized(boolean)
	 */
	@Override
	public void contentLoadFinalized(boolean success) {
		// 3 on success, 4 on failure, the same codes DalteNixContent3dmodel uses.
		mStatus = success ? 3 : 4;
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#finalize()
	 */
	@Override
	public void finalize() {
		if (mNativeContentPtr != 0) {
			// Resetting the pointer keeps a repeated call from destroying the native object twice.
			destroyNativeImageContent();
			mNativeContentPtr = 0;
		}
	}
	
	private native long createNativeImageContent();
	private native void updateNativeContentImageAttribs();
	private native void updateNativeImageContent();
	private native void drawNativeImageContentWithItemPose(float[] model, float[] tracker, int viewport);
	private native void destroyNativeImageContent();
	private native void setNativeTouchEvent(int eventType);
}

package com.daltenix;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Instances of this class are buttons associated with an image and can be attached
 * to a {@link DalteNixItem}.
 * 
 */
public class DalteNixContentImageButton extends DalteNixContent {
	
	protected String mButtonUri = null;
	protected String mButtonPressedUri = null;

	/**
	 * Constructs a button content with two images: one for its default state
	 * and another for when it is pressed.
	 * 
	 * @param buttonImageUri The URI of an image to be shown by default in the button. 
	 * @param pressedButtonImageUri The URI of an image to be shown when the button is pressed. 
	 */
	public DalteNixContentImageButton( String buttonImageUri, String pressedButtonImageUri) {
		mButtonUri = buttonImageUri;
		mButtonPressedUri = pressedButtonImageUri;
		mType = 3;
		mNativeContentPtr = createNativeButtonContent();
	}
	
	/**
	 * Constructs a button content from a JSONObject containing at least:
	 * 
	 * <pre>
	 * {@code
	 * {
	 *   "button_url": "URL",
	 *   "button_pressed_url": "URL"
	 * }
	 * }
	 * </pre>
	 * 
	 * @param json The JSONObject describing the button.
	 * @throws CraftARSDKException if button_url or button_pressed_url is missing
	 */
	public DalteNixContentImageButton(JSONObject json) throws CraftARSDKException {
		super(json);
		mButtonUri = json.optString("button_url");
		mButtonPressedUri = json.optString("button_pressed_url");
		// optString returns an empty string for a missing key, so this rejects both absent and
		// empty URIs; both images are required.
		if(mButtonUri.length() <= 0 || mButtonPressedUri.length() <= 0){
			throw new CraftARSDKException(0,"Missing button_url or button_pressed_url on Button content");
		}
		
		// Paths starting with "media" are resolved against the on-device collections root, e.g.
		// "media/b.png" becomes collectionsRoot + "/media/b.png". Other URIs are kept as given.
		if (mButtonUri.startsWith("media")){
			mButtonUri = DalteNixOnDeviceCollectionManager.Instance().collectionsRoot + "/" + mButtonUri;
		}
		if (mButtonPressedUri.startsWith("media")){
			mButtonPressedUri = DalteNixOnDeviceCollectionManager.Instance().collectionsRoot + "/" + mButtonPressedUri;
		}
		
		mNativeContentPtr = createNativeButtonContent();
		
		setContentClickListener(new DalteNixTouchEventInterface.OnContentClickListener(){
			@Override
			public void onClick(DalteNixContent content) {
				// An empty hyperlink makes the click do nothing.
				if(content.mHyperlinkUrl.length() <= 0)
					return;
				Uri intentUri = Uri.parse(content.mHyperlinkUrl.startsWith("http://") || content.mHyperlinkUrl.startsWith("https://")? content.mHyperlinkUrl : "http://" + content.mHyperlinkUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Nothing is launched when the SDK has no current activity.
				if(CraftARSDK.Instance().getActivity() != null)
					CraftARSDK.Instance().getActivity().startActivity(intent);
			}
		});	
	}
	
	// JNI interface
	// Functions to write attributes from java to c++
	private native void updateNativeContentImageButtonAttribs();
	private native long createNativeButtonContent();
	private native void destroyNativeButtonContent();
	private native void drawNativeButtonContentWithItemPose(float[] itemPose, float[] cameraProj, int itemTextScale);
	private native void updateNativeImageButtonContent();
	private native void setNativeTouchEvent(int touchEventNumber);
	
	@Override
	public void contentLoadFinalized(boolean success) {
		if (success) {
			mStatus = 3;
			return;
		}
		mStatus = 4;
	}
	
	@Override
	public void drawWithItemPose(float[] itemPose, float[] cameraProj, int itemTextScale){
		drawNativeButtonContentWithItemPose(itemPose, cameraProj, itemTextScale);
	}
	
	@Override
	public void update(){
		updateNativeImageButtonContent();
	}

	@Override
	public void updateContentAttributes() {
		updateNativeContentImageButtonAttribs();
	}
	
	@Override
	public void setTouchEvent(int touchEventNumber) {
		setNativeTouchEvent(touchEventNumber);
		// The native side gets the touch event first, then the base class.
		super.setTouchEvent(touchEventNumber);
	}
	
	@Override
	public void finalize(){
		// The pointer check and reset mean the native button is destroyed at most once.
		if(mNativeContentPtr!=0){
			destroyNativeButtonContent();
			mNativeContentPtr = 0;
		}
	}
}

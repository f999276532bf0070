package com.daltenix;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An image button content that can be shown and hidden (alpha 1 / 0) and can make a companion
 * button at its own place (builder), e.g. the "sorted" image of a sorter button.
 */
public class ContentImageButton extends DalteNixContentImageButton {

	private final JSONObject mJson;

	public ContentImageButton(JSONObject json) throws CraftARSDKException {
		super(json);
		mJson = json;
	}

	public String pressedImage() {
		return mButtonPressedUri;
	}

	public void show() {
		setAlpha(1);
	}

	public void hide() {
		setAlpha(0);
	}

	public Builder builder() {
		return new Builder();
	}

	/** Makes a hidden button like this one with another image and listener, added to an item. */
	public final class Builder {
		private String mImage = mButtonUri;
		private DalteNixTouchEventInterface.OnContentClickListener mListener;

		public Builder setImage(String image) {
			mImage = image;
			return this;
		}

		public Builder setOnClickListener(DalteNixTouchEventInterface.OnContentClickListener listener) {
			mListener = listener;
			return this;
		}

		public ContentImageButton build(DalteNixItemAR item) {
			JSONObject json;
			try {
				json = new JSONObject(mJson.toString());
				json.put("id", mId + "_built");
				json.put("uuid", "");
				json.put("button_url", mImage);
				json.put("button_pressed_url", mImage);
				json.put("alpha", 0);
			} catch (JSONException e) {
				throw new CraftARSDKException(0, "Could not copy button content: " + e.getMessage());
			}
			ContentImageButton button = new ContentImageButton(json);
			if (mListener != null) {
				button.setContentClickListener(mListener);
			}
			item.addContent(button);
			return button;
		}
	}
}

package com.daltenix;

import org.json.JSONObject;

/**
 * An item of a collection as the recognition service describes it: id ("uuid"), name, the
 * custom data string ("custom") and whether it is an AR item ("ar").
 */
public class DalteNixItem {
	protected final DalteNixCollection mCollection;
	protected final JSONObject mJSON;
	private final String mItemId;
	private final String mItemName;
	private final String mCustom;
	private final boolean mAR;

	public DalteNixItem(DalteNixCollection collection, JSONObject obj) {
		mCollection = collection;
		mJSON = obj;
		mItemId = obj.optString("uuid");
		mItemName = obj.optString("name");
		mCustom = obj.optString("custom");
		mAR = obj.optBoolean("ar");
	}

	public String getItemId() {
		return mItemId;
	}

	public String getItemName() {
		return mItemName;
	}

	public String getCustom() {
		return mCustom;
	}

	public boolean isAR() {
		return mAR;
	}

	public DalteNixCollection getCollection() {
		return mCollection;
	}
}

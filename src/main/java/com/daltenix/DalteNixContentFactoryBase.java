/*
 * Holds one static factory shared by every caller, so setFactory must run before createContent,
 * which hands each JSON object to that factory.
 */
package com.daltenix;

import org.json.JSONObject;

public abstract class DalteNixContentFactoryBase {
	
	// Current version of contents
	public int mContentsVersion = 1;
	
	static DalteNixContentFactoryBase mFactory;
	
	public abstract DalteNixContentBase contentFromJSONObject(JSONObject jsonContent) throws CraftARSDKException;
	
	public static DalteNixContentBase createContent(JSONObject jsonContent) throws CraftARSDKException {
		// mFactory starts null, so calling this before setFactory throws.
		return mFactory.contentFromJSONObject(jsonContent);
	}
	
	public static void setFactory(DalteNixContentFactoryBase factory) {
		mFactory = factory;
	}
}

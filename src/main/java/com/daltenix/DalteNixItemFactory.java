package com.daltenix;

import org.json.JSONObject;

public class DalteNixItemFactory {
	static DalteNixItemFactory mFactory;
	
	/**
	 * setFactory must be called first; mFactory starts null.
	 */
	public static DalteNixItem createItem(DalteNixCollection collection, JSONObject obj){
		return mFactory.getItem(collection, obj);
	}
	
	public static DalteNixItemFactory getFactory() {
		return mFactory;
	}
	
	public static void setFactory(DalteNixItemFactory factory) {
		mFactory = factory;
	}
	
	/**
	 * Creates a plain DalteNixItem; subclasses override this to create other item types.
	 */
	public DalteNixItem getItem(DalteNixCollection collection, JSONObject obj) {
			return new DalteNixItem(collection, obj);
	};
}

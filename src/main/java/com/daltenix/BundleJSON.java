package com.daltenix;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains basic methods to access JSON objects
 */
class BundleJSON {

	/**
	 * Given two bundle JSONObjects return the array of required changes to transform "old" to "new"
	 * @param oldBundle
	 * @param newBundle
	 * @return Array of the required changes
	 * @throws JSONException
	 */
	public static ArrayList<SyncAction> getSyncActions (JSONObject oldBundle, JSONObject newBundle) throws JSONException {
		JSONObject oldItems = oldBundle.getJSONObject("items");
		JSONObject newItems = newBundle.getJSONObject("items");
		ArrayList<SyncAction> actionsToTake = new ArrayList<SyncAction>();
		String itemid;
		JSONObject newItem;
		SyncAction syncAction;
		// Every key of the new bundle yields exactly one action, whether or not the old bundle has
		// it.
		Iterator<String> itNew = newBundle.getJSONObject("items").keys();
		Iterator<String> itOld = oldBundle.getJSONObject("items").keys();
		while(itNew.hasNext()) {
			itemid = itNew.next();
			newItem = newItems.getJSONObject(itemid);
			// A key present in both bundles carries both old and new item objects.
			if (oldItems.has(itemid)) {
				syncAction = new SyncAction("UPDATE", itemid, oldItems.getJSONObject(itemid), newItem);
			} else {
				syncAction = new SyncAction("ADD", itemid, newItem);
			}
			actionsToTake.add(syncAction);			
		}
		// This pass adds only keys absent from the new bundle, so no key is listed twice.
		while(itOld.hasNext()) {
			itemid = itOld.next();
			if (!newItems.has(itemid)) {
				JSONObject item = oldItems.getJSONObject(itemid);
				syncAction = new SyncAction("DELETE", itemid, item);
				actionsToTake.add(syncAction);
			}
		}
		return actionsToTake;
	}
	
	
}

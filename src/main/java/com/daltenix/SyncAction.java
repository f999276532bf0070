package com.daltenix;

import org.json.JSONObject;

/**
 * One change between two bundles of a device collection: "ADD", "UPDATE" or "DELETE" of an item,
 * with the item's JSON (for UPDATE also the old one).
 */
public class SyncAction {
	public final String action;
	public final String itemId;
	public final JSONObject oldItem;
	public final JSONObject item;

	public SyncAction(String action, String itemId, JSONObject item) {
		this(action, itemId, null, item);
	}

	public SyncAction(String action, String itemId, JSONObject oldItem, JSONObject item) {
		this.action = action;
		this.itemId = itemId;
		this.oldItem = oldItem;
		this.item = item;
	}
}

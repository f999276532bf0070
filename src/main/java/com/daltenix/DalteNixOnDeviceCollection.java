package com.daltenix;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A collection stored on the device: its items by id. */
public class DalteNixOnDeviceCollection extends DalteNixCollection {
	private final Map<String, DalteNixItem> mItems = new LinkedHashMap<>();

	public DalteNixOnDeviceCollection(String token, String publicKey, String localPath) {
		super(token, publicKey, localPath);
	}

	public void addItem(DalteNixItem item) {
		mItems.put(item.getItemId(), item);
	}

	public List<String> listItems() {
		return new ArrayList<>(mItems.keySet());
	}

	public DalteNixItem getItem(String itemId) {
		return mItems.get(itemId);
	}
}

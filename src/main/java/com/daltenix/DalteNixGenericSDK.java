package com.daltenix;

import android.content.Context;

/** The SDK's application context and the running SDK (set by CraftARSDK.init). */
public class DalteNixGenericSDK {
	public static Context context;
	public static DalteNixGenericSDK genericInstance;

	/** Called when tracking starts: the items tracked are the ones the tracker holds. */
	public void updateItemsInfo() {
		CLog.d("Items in tracking: " + DalteNixTracking.Instance().allItems().size());
	}
}

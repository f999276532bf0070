package com.daltenix;

/** Where device collections are stored: content paths in them are relative to collectionsRoot. */
public class DalteNixOnDeviceCollectionManager {
	private static DalteNixOnDeviceCollectionManager sInstance;

	public String collectionsRoot;

	public static synchronized DalteNixOnDeviceCollectionManager Instance() {
		if (sInstance == null) {
			sInstance = new DalteNixOnDeviceCollectionManager();
			if (DalteNixGenericSDK.context != null) {
				sInstance.collectionsRoot = DalteNixGenericSDK.context.getFilesDir().getAbsolutePath() + "/collections";
			}
		}
		return sInstance;
	}
}

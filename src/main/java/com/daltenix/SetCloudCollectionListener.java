package com.daltenix;

/** Told whether the cloud collection to search in could be set. */
public interface SetCloudCollectionListener {
	void collectionReady();

	void setCollectionFailed(DalteNixError error);
}

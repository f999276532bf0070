package com.daltenix;

import java.util.List;

/** Told the progress of adding a device collection to tracking, then the items that failed. */
public interface SetOnDeviceCollectionListener {
	void setCollectionProgress(double progress);

	void collectionReady(List<DalteNixError> errors);
}

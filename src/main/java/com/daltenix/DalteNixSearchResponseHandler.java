package com.daltenix;

import java.util.ArrayList;

/** Receives the outcome of each cloud recognition query. */
public interface DalteNixSearchResponseHandler {
	void searchResults(ArrayList<DalteNixResult> results, long datatransferTime_ms, int evidence);

	void searchFailed(DalteNixError error, int requestCode);
}

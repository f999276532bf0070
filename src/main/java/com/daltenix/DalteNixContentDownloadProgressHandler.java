package com.daltenix;

/** Told how the download and load of a 3D model content go. */
public interface DalteNixContentDownloadProgressHandler {
	void onDownloadProgress(DalteNixContent content, double percent);

	void onDownloadFinished(DalteNixContent content);

	void onContentLoaded(DalteNixContent content);

	void onContentLoadFailed(DalteNixContent content);
}

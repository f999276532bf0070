package com.daltenix;

import android.os.HandlerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one resource of a content to a file on its own thread: computeSize() then
 * startDownloading(), each reporting to the progress handler with the resource's id.
 */
public class ResourceDownloader extends HandlerThread {

	public interface DownloadProgressHandler {
		void onDownloadFinished(int type, int id, URL resourceURL, boolean success);

		void onDownloadProgress(int fileId, int byteCount);

		void onFileSizeDetermined(int fileId, long size);
	}

	private final int mType;
	private final int mId;
	private final URL mURL;
	private final String mPath;
	private final DownloadProgressHandler mHandler;

	public ResourceDownloader(int type, int id, URL url, String path, DownloadProgressHandler handler) {
		super("ResourceDownloader-" + id);
		mType = type;
		mId = id;
		mURL = url;
		mPath = path;
		mHandler = handler;
	}

	public void computeSize() throws IOException {
		URLConnection connection = mURL.openConnection();
		try {
			mHandler.onFileSizeDetermined(mId, connection.getContentLengthLong());
		} finally {
			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection) connection).disconnect();
			}
		}
	}

	/** Downloads the file, then quits this thread. */
	public void startDownloading() throws IOException {
		boolean success = false;
		try {
			File file = new File(mPath);
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			try (InputStream in = mURL.openStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
					mHandler.onDownloadProgress(mId, read);
				}
			}
			success = true;
		} catch (IOException e) {
			CLog.e("Download failed for " + mURL + ": " + e.getMessage());
		}
		mHandler.onDownloadFinished(mType, mId, mURL, success);
		quit();
	}
}

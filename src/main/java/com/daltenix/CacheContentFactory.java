/*
 * Builds content objects from JSON. A video whose file is readable in the local cache gets its URL
 * pointed at that copy; otherwise a background download starts. Image buttons get their own type,
 * and every other type falls through to the base factory.
 */
package com.daltenix;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.talrinia.sdk.provider.VideoCacheProvider;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AsyncTaskRunnable;

public class CacheContentFactory extends DalteNixContentFactory {

	@Override
	public DalteNixContent contentFromJSONObject(JSONObject obj) throws CraftARSDKException {
		switch (DalteNixContentBase.contentTypeFromJSON(obj)) {
		case 1:
			String url = obj.optString("video_url").trim();
			if (!TextUtils.isEmpty(url)) {
				
				File cacheVideo = new File(VideoCacheProvider.cacheDirectory, url.substring(url.lastIndexOf('/')));
				if (!(cacheVideo.exists() && cacheVideo.canRead())) {
					cacheVideo = null;
				}
				
				if (cacheVideo != null) {
					try {
						obj.putOpt("video_url", cacheVideo.getAbsolutePath());
					} catch (JSONException e) {
						//ignore
					}
				} else {
					//start download
					AsyncTask<String, Integer, Void> task = new VideoCacheProvider.DownloadTask(new File(VideoCacheProvider.cacheDirectory, url.substring(url.lastIndexOf('/'))))
						.execute(url);
					
					if (!task.isCancelled()) {
						// Hand the running task to a separate thread
						Thread t = new Thread(new AsyncTaskRunnable(task));
						t.start();
					}
				}			
			}
			// The video content is built even while its download is still running, so it keeps the
			// remote URL this time.
			return new ContentVideo(obj);
		case 3:
			return new ContentImageButton(obj);
		}
		return super.contentFromJSONObject(obj);
	}

}

package com.daltenix;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cloud image recognition: sends images to the service through the CRSConnect set, in the
 * collection set, and hands the matches (items made by DalteNixItemFactory) or the failure to the
 * response handler on the main thread.
 */
public class DalteNixCloudRecognition {

	public static final String SDK_VERSION = "2.1.2";

	private static DalteNixCloudRecognition sInstance;

	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
	private final CloudSearchController mSearchController = new CloudSearchController(this);
	private CRSConnect mCRSConnect;
	private DalteNixSearchResponseHandler mHandler;
	private DalteNixCollection mCollection;

	public static synchronized DalteNixCloudRecognition Instance() {
		if (sInstance == null) {
			sInstance = new DalteNixCloudRecognition();
		}
		return sInstance;
	}

	public void setCRSConnect(CRSConnect connect) {
		mCRSConnect = connect;
	}

	public void setDalteNixSearchResponseHandler(DalteNixSearchResponseHandler handler) {
		mHandler = handler;
	}

	public CloudSearchController getSearchController() {
		return mSearchController;
	}

	/** Searches are made in the collection of this token from now on. */
	public void setCollection(final String token, final SetCloudCollectionListener listener) {
		if (token == null || token.isEmpty()) {
			mMainHandler.post(() -> listener.setCollectionFailed(new DalteNixError(
					DalteNixError.ERROR_CODES.DALTENIX_COLLECTION_ERROR, "Empty collection token")));
			return;
		}
		mCollection = new DalteNixCollection(token, null, null);
		mMainHandler.post(listener::collectionReady);
	}

	/** Sends one image to the service; the outcome reaches the handler, then the search controller. */
	public void search(final byte[] image) {
		final CRSConnect connect = mCRSConnect;
		final DalteNixCollection collection = mCollection;
		if (connect == null || collection == null) {
			mSearchController.searchDone();
			return;
		}
		final SearchParams params = new SearchParams();
		params.image = image;
		params.sdkVersion = SDK_VERSION;
		params.token = collection.getToken();
		final long start = SystemClock.elapsedRealtime();
		mExecutor.execute(() -> {
			try {
				connect.search(params, (code, body) -> {
					long elapsed = SystemClock.elapsedRealtime() - start;
					if (code != 200) {
						fail(new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_SEARCH_ERROR, body), code);
						return;
					}
					mMainHandler.post(() -> {
						mSearchController.searchDone();
						ArrayList<DalteNixResult> results;
						try {
							results = parseResults(collection, body);
						} catch (JSONException e) {
							if (mHandler != null) {
								mHandler.searchFailed(new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_SEARCH_ERROR, "Bad response: " + e.getMessage()), code);
							}
							return;
						}
						if (mHandler != null) {
							mHandler.searchResults(results, elapsed, results.size());
						}
					});
				});
			} catch (IOException | RuntimeException e) {
				fail(new DalteNixError(DalteNixError.ERROR_CODES.DALTENIX_NETWORK_ERROR, String.valueOf(e.getMessage())), -1);
			}
		});
	}

	private void fail(final DalteNixError error, final int code) {
		mMainHandler.post(() -> {
			mSearchController.searchDone();
			if (mHandler != null) {
				mHandler.searchFailed(error, code);
			}
		});
	}

	/**
	 * {"public_key":k,"results":[{"item":{...},"score":n}, ...]}; an absent list means no match.
	 * AR items (made by DalteNixItemFactory when one is set) come with their contents made.
	 */
	static ArrayList<DalteNixResult> parseResults(DalteNixCollection collection, String body) throws JSONException {
		ArrayList<DalteNixResult> results = new ArrayList<>();
		JSONObject response = new JSONObject(body);
		DalteNixCollection signed = new DalteNixCollection(collection.getToken(), response.optString("public_key", ""), null);
		JSONArray array = response.optJSONArray("results");
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject result = array.getJSONObject(i);
			JSONObject itemJson = result.getJSONObject("item");
			DalteNixItem item;
			if (DalteNixItemFactory.getFactory() != null) {
				item = DalteNixItemFactory.createItem(signed, itemJson);
			} else if (itemJson.optBoolean("ar")) {
				item = new DalteNixItemAR(signed, itemJson);
			} else {
				item = new DalteNixItem(signed, itemJson);
			}
			if (item instanceof DalteNixItemAR) {
				((DalteNixItemAR) item).instantiateContents();
			}
			results.add(new DalteNixResult(item, result.optDouble("score")));
		}
		return results;
	}
}

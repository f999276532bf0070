package com.daltenix;

import org.json.JSONObject;

/**
 * A Video content that logs, instead of propagating, null pointer errors
 * raised by the lifecycle callbacks of {@link DalteNixContentVideo}.
 * @see DalteNixContentVideo
 */
public class ContentVideo extends DalteNixContentVideo {
	/**
	 * All content attributes go to DalteNixContentVideo unchanged.
	 */
	public ContentVideo(JSONObject attrs) throws CraftARSDKException{
		super(attrs);
	}
	
	@Override
	/**
	 * Simply calls {@link DalteNixContentVideo#onAppFinish()} and catches exceptions.
	 */
	public void onAppFinish() {
		// Only NullPointerException is caught and logged; any other exception still reaches the
		// caller.
		try {
			super.onAppFinish();
		} catch (NullPointerException e) {
			CLog.e("could not finish video content: " + e.getMessage());
		}
	}
	
	@Override
	/**
	 * Simply calls {@link DalteNixContentVideo#onAppResume()} and catches exceptions.
	 */
	public void onAppResume() {
		try {
			super.onAppResume();
		} catch (NullPointerException e) {
			CLog.e("could not resume video content: " + e.getMessage());
		}
	}

	/**
	 * Simply calls {@link DalteNixContentVideo#onAppPause()} and catches exceptions.
	 */
	@Override
	public void onAppPause() {
		// As with finish and resume, a null pointer during pause is logged and the call returns
		// normally.
		try {
			super.onAppPause();
		} catch (NullPointerException e) {
			CLog.e("could not pause video content: " + e.getMessage());
		}
	}
}

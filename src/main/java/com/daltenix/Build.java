/*
 * Holds static SDK build flags and runs a one-time setup that calls BuildSetup.setup() through
 * reflection.
 */
package com.daltenix;

class Build {
	static boolean autoReleaseCameraBuffer;
	static boolean processTrackingFrameImmediately = false;
	static boolean isUnity = false;
	static String SDK_VERSION = "";
	static String SDK_CODENAME = "";
	static int VERSION_MAJOR_CODE = -1;
	private static boolean setupDone = false;
	
	/**
	 * setupDone is set only after the reflective call succeeds, so a failed attempt prints its
	 * trace and runs again on the next call.
	 */
	public static void setup(){
		if (setupDone){
			return;
		}
		
		try {
			BuildSetup.class.getMethod("setup").invoke(null);
			setupDone = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static final boolean DEBUG = false;
	
}

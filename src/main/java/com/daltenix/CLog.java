package com.daltenix;

import android.util.Log;

/** SDK logger: each level (debug and verbose share one) has its own switch. */
public final class CLog {
	private static final String TAG = "DalteNix";

	public static boolean showDebugLogs = false;
	public static boolean showInfoLogs = true;
	public static boolean showWarningLogs = true;
	public static boolean showErrorLogs = true;
	public static boolean showWTFLogs = true;

	public static void v(String message) {
		v(TAG, message);
	}

	public static void v(String tag, String message) {
		if (showDebugLogs) {
			Log.v(tag, message);
		}
	}

	public static void d(String message) {
		if (showDebugLogs) {
			Log.d(TAG, message);
		}
	}

	public static void i(String message) {
		if (showInfoLogs) {
			Log.i(TAG, message);
		}
	}

	public static void w(String message) {
		if (showWarningLogs) {
			Log.w(TAG, message);
		}
	}

	public static void e(String message) {
		if (showErrorLogs) {
			Log.e(TAG, message);
		}
	}

	public static void wtf(String message) {
		if (showWTFLogs) {
			Log.wtf(TAG, message);
		}
	}
}

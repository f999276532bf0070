package com.daltenix;

/** Invalid or unusable content or item data (unchecked); the code tells the kind (0: content, 1: item contents). */
public class CraftARSDKException extends RuntimeException {
	private final int mCode;

	public CraftARSDKException(int code, String message) {
		super(message);
		mCode = code;
	}

	public int getCode() {
		return mCode;
	}
}

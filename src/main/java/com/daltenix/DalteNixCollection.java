package com.daltenix;

/**
 * A collection of items: its token, the public key its AR items are signed with and, for a
 * collection stored on the device, the folder holding it (null for a cloud collection).
 */
public class DalteNixCollection {
	private final String mToken;
	private final String mPublicKey;
	private final String mLocalPath;

	public DalteNixCollection(String token, String publicKey, String localPath) {
		mToken = token;
		mPublicKey = publicKey;
		mLocalPath = localPath;
	}

	public String getToken() {
		return mToken;
	}

	public String getPublicKey() {
		return mPublicKey;
	}

	public String getLocalPath() {
		return mLocalPath;
	}
}

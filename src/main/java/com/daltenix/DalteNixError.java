package com.daltenix;

/** Error reported by the SDK: a code and a message. */
public class DalteNixError {

	public enum ERROR_CODES {
		DALTENIX_ITEM_AR_ALREADY_ADDED,
		DALTENIX_ITEM_AR_ERROR_INVALID_DATA,
		DALTENIX_ITEM_AR_ERROR_LIMIT_EXCEEDED,
		DALTENIX_ITEM_AR_ERROR_INTERNAL,
		DALTENIX_ITEM_AR_ERROR_WRONG_LICENSE,
		DALTENIX_NETWORK_ERROR,
		DALTENIX_SEARCH_ERROR,
		DALTENIX_COLLECTION_ERROR
	}

	private final ERROR_CODES mCode;
	private final String mMessage;

	public DalteNixError(ERROR_CODES code, String message) {
		mCode = code;
		mMessage = message;
	}

	public ERROR_CODES getErrorCode() {
		return mCode;
	}

	public String getErrorMessage() {
		return mMessage;
	}
}

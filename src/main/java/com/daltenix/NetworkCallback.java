package com.daltenix;

/** Receives the HTTP status and body of a recognition query. */
public interface NetworkCallback {
	void onResult(int responseCode, String body);
}

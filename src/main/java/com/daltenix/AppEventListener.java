package com.daltenix;

/** Told when the AR activity pauses, resumes or finishes. */
public interface AppEventListener {
	void onAppPause();

	void onAppResume();

	void onAppFinish();
}

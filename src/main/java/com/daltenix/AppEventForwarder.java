package com.daltenix;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes the AR activity's pause, resume and finish on to every listener registered. */
public final class AppEventForwarder {
	private static final CopyOnWriteArrayList<AppEventListener> sListeners = new CopyOnWriteArrayList<>();

	public static void addAppEventListener(AppEventListener listener) {
		sListeners.addIfAbsent(listener);
	}

	public static void removeAppEventListener(AppEventListener listener) {
		sListeners.remove(listener);
	}

	public static void forwardPause() {
		for (AppEventListener listener : sListeners) {
			listener.onAppPause();
		}
	}

	public static void forwardResume() {
		for (AppEventListener listener : sListeners) {
			listener.onAppResume();
		}
	}

	/** Listeners usually unregister themselves while finishing, so a copy is walked. */
	public static void forwardFinish() {
		for (AppEventListener listener : new ArrayList<>(sListeners)) {
			listener.onAppFinish();
		}
	}
}

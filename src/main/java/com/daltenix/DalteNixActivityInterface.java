package com.daltenix;

/** An AR activity: it builds its screen once the SDK has been set up for it. */
public interface DalteNixActivityInterface {
	void onPostCreate();
}

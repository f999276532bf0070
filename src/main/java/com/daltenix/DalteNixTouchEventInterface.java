package com.daltenix;

/** Listeners for touches on AR contents. */
public interface DalteNixTouchEventInterface {

	interface OnContentClickListener {
		void onClick(DalteNixContent content);
	}

	interface OnTouchEventListener {
		void onTouchUp(DalteNixContent content);

		void onTouchDown(DalteNixContent content);

		void onTouchIn(DalteNixContent content);

		void onTouchOut(DalteNixContent content);
	}
}

package com.daltenix;

/** Delivers a touch event of a content to its listeners (posted to the UI thread). */
final class TouchEventRunnables {

	static final class TouchDownRunnable implements Runnable {
		private final DalteNixContent mContent;

		TouchDownRunnable(DalteNixContent content) {
			mContent = content;
		}

		@Override
		public void run() {
			mContent.mTouchEventListener.onTouchDown(mContent);
		}
	}

	static final class TouchUpRunnable implements Runnable {
		private final DalteNixContent mContent;

		TouchUpRunnable(DalteNixContent content) {
			mContent = content;
		}

		@Override
		public void run() {
			mContent.mTouchEventListener.onTouchUp(mContent);
		}
	}

	static final class TouchInRunnable implements Runnable {
		private final DalteNixContent mContent;

		TouchInRunnable(DalteNixContent content) {
			mContent = content;
		}

		@Override
		public void run() {
			mContent.mTouchEventListener.onTouchIn(mContent);
		}
	}

	static final class TouchOutRunnable implements Runnable {
		private final DalteNixContent mContent;

		TouchOutRunnable(DalteNixContent content) {
			mContent = content;
		}

		@Override
		public void run() {
			mContent.mTouchEventListener.onTouchOut(mContent);
		}
	}

	static final class ClickRunnable implements Runnable {
		private final DalteNixContent mContent;

		ClickRunnable(DalteNixContent content) {
			mContent = content;
		}

		@Override
		public void run() {
			mContent.mClickListener.onClick(mContent);
		}
	}
}

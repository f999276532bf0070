package cc.midevia;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes taps and touches on the GL view to the openFrameworks app (stand-in: it counts them,
 * the native app that would consume them is not built).
 */
public class OFGestureListener implements View.OnClickListener {

	public int clicks;
	public int touches;

	public final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			touches++;
			return false;
		}
	};

	@Override
	public void onClick(View v) {
		clicks++;
	}
}

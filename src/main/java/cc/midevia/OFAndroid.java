package cc.midevia;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * Stand-in for the openFrameworks native bridge (the C++ app and its GL loop are not built): it
 * keeps the activity, context and GL view the Java side asks for, and the app's running state.
 */
public class OFAndroid {

	private static Activity sActivity;
	private static Context sContext;
	private static GLSurfaceView sGLView;

	private boolean mPaused;
	private boolean mStopped;

	public OFAndroid(Activity activity) {
		sActivity = activity;
		sContext = activity.getApplicationContext();
	}

	public static Activity getActivity() {
		return sActivity;
	}

	public static Context getContext() {
		return sContext;
	}

	public static void setGLView(GLSurfaceView view) {
		sGLView = view;
	}

	public static GLSurfaceView getGLView() {
		return sGLView;
	}

	/** Folder where the app's unpacked data and downloaded resources live. */
	public static String getAppDataDirectory() {
		return sContext == null ? null : sContext.getFilesDir().getAbsolutePath();
	}

	public void pause() {
		mPaused = true;
	}

	public void resume() {
		mPaused = false;
	}

	public boolean isPaused() {
		return mPaused;
	}

	/** Ends the app: the activity and view it held are dropped. */
	public void stop() {
		mStopped = true;
		if (sGLView != null && sGLView.getContext() == sActivity) {
			sGLView = null;
		}
		sActivity = null;
	}

	public boolean isStopped() {
		return mStopped;
	}
}

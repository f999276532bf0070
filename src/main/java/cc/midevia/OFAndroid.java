package cc.midevia;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.daltenix.DalteNixActivityInterface;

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

	/**
	 * Once the app is set up (the native side would unpack its resources and create the GL
	 * surface first), an AR activity is told to build its screen: onPostCreate, on the main thread.
	 */
	public OFAndroid(final Activity activity) {
		sActivity = activity;
		sContext = activity.getApplicationContext();
		if (activity instanceof DalteNixActivityInterface) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (!mStopped && !activity.isFinishing()) {
						((DalteNixActivityInterface) activity).onPostCreate();
					}
				}
			});
		}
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

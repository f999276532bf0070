package cc.midevia;

/** An activity that runs an openFrameworks app. */
public interface OFActivity {
	OFAndroid activityOfApp();

	void onGLSurfaceCreated();

	void onLoadPercent(float percent);

	void onUnpackingResourcesDone();
}

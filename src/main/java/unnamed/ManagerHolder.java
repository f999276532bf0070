package unnamed;

import android.content.Context;

/**
 * Holds the logger and settings built from one context.
 */
public final class ManagerHolder {
	public final AppSettings settings;
	public final PlayLogger logger;
	public static ManagerHolder instance;

	public ManagerHolder(Context appContext) {
		logger = new PlayLogger(appContext);
		settings = AppSettings.getInstance(appContext);
	}
}

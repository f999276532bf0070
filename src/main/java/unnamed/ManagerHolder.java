/*
 * Groups a logger, an API provider built from the application context and the settings singleton;
 * the static instance field is not assigned in this class.
 */
package unnamed;

import android.content.Context;

public final class ManagerHolder {
	public final AppSettings settings;
	public final Logger2 logger;
	public final ApiProvider apiProvider;
	public static ManagerHolder instance;

	public ManagerHolder(Context appContext) {
		logger = new Logger2();
		apiProvider = new ApiProvider(appContext);
		settings = AppSettings.getInstance(appContext);
	}
}

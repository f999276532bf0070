/*
 * Builds and holds one shared set of app services: storage over the "COMMON_DATA" preferences, an
 * OkHttp client that adds an auth header and reports Warning headers, an API client for the
 * configured server, an SCP downloader with its manager, and a license manager. The constructor
 * builds these in a fixed order because later objects take earlier ones: dataStore feeds
 * apiConfig, apiConfig feeds the header provider, the HTTP client feeds apiService, and apiService
 * feeds the downloader. createController then builds a per-user SessionValidationTask from the
 * session token and the shared client, and getTokenManager creates its TokenManager on first call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.pelretia.common.ZenrezoUser;
import com.pelretia.common.ScpDownloader;
import com.pelretia.common.ScpManager;
import com.pelretia.common.SessionValidationTask;
import com.pelretia.common.UserSetRequest;
import com.pelretia.common.WarningHeaderBroadcastReceiver;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonProvider {

	/**
	 * Static and shared: the first construction creates it and every later provider reuses the
	 * same Gson.
	 */
	public static Gson gson;

	public static CommonProvider instance;
	public final CommonDataStore dataStore;
	public final UserStore localStore;
	public final IpProvider ipProvider;
	public final ScpManager commonController;
	public final ApiClient2 apiService;
	public TokenManager tokenManager;
	public final ApiConfig apiConfig;
	public final LicenseManager licenseManager;
	public final OkHttpClient httpClient;
	public final ResourceProvider resourceProvider;
	public final Context context;

	public CommonProvider(Context context, String serverToken) {

		this.context = context;

		SharedPreferences localStore = context.getSharedPreferences("COMMON_DATA", Context.MODE_PRIVATE);

		if (gson == null) {
			gson = new Gson();
		}

		// CommonDataStore is a process-wide singleton, so a second provider reuses the first store
		// instead of building another over the same preferences.
		if (CommonDataStore.instance == null) {
			CommonDataStore.instance = new CommonDataStore(localStore, gson);
		}
		this.dataStore = CommonDataStore.instance;
		if (gson == null) {
			gson = new Gson();
		}
		this.localStore = new UserStore(localStore, gson);

		this.ipProvider = new IpProvider();

		// Starts empty so that a failed package lookup still yields ":" + serverToken rather than
		// a "null" prefix.
		String messageAuthorization = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),0);
			messageAuthorization = pi.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.w("CMN-Provider", e.getMessage());
		}

		// For example, package "a.b" and serverToken "t" give "a.b:t", which is then
		// Base64-encoded without line breaks to form the token given to apiConfig and the header
		// provider.
		messageAuthorization += (":" + serverToken);

		String token = Base64.encodeToString((messageAuthorization).getBytes(), Base64.NO_WRAP);
		String appVersion;
		try {
			appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// A null version is passed on to ApiConfig when the package can't be found.
			appVersion = null;
		}
		apiConfig = new ApiConfig(context, appVersion, token, this.localStore, this.dataStore);

		UserAgentProvider userAgentProvider = new UserAgentProvider(token, apiConfig);
		// Interceptors run in the order they are added: the auth header first, then the Warning
		// check, then logging.
		OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
				.addInterceptor(new AuthHeaderInterceptor(userAgentProvider))
				// A response's Warning header goes to WarningHeaderBroadcastReceiver (120: the SCP is refreshed at once).
				.addInterceptor(chain -> {
					// The broadcast goes out only after the response arrives, and the response
					// itself is returned unchanged.
					okhttp3.Response response = chain.proceed(chain.request());
					String warning = response.header("Warning");
					if (warning != null) context.sendBroadcast(new Intent(context, WarningHeaderBroadcastReceiver.class).putExtra("Warning", warning));
					return response;
				});

		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		// Level NONE keeps the interceptor in the chain but makes it log nothing.
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		httpClientBuilder.addInterceptor(loggingInterceptor);

		this.httpClient = httpClientBuilder.build();

		String server = context.getString(StringResourceIds.SERVER_URL);

		this.apiService = new ApiClient2(server, httpClient);

		this.resourceProvider = new ResourceProvider(context);

		// The refresh interval comes from an integer resource and is handed to the downloader
		// unchanged.
		int refreshInterval = this.context.getResources().getInteger(IntegerResourceIds.license_interval_refresh);
		ScpDownloader commonController = new ScpDownloader(this.dataStore, refreshInterval, apiService, ipProvider);

		this.commonController = new ScpManager(commonController, this.dataStore);

		this.licenseManager = new LicenseManager(context);
	}

	/**
	 * Each call builds a fresh UserApiClient from the current session token, so later calls pick
	 * up a changed token but tasks already created keep the old one. getSession() is dereferenced
	 * directly, so a session must already be stored.
	 */
	public SessionValidationTask createController(ZenrezoUser user) {
		String defaultToken = dataStore.getSession().getToken();
		UserApiClient apiService = new UserApiClient(defaultToken, httpClient, resourceProvider);

		// All four request objects share the same apiService and ipProvider.
		LoginTask loginController = new LoginTask(ipProvider, localStore, apiService);
		UserSetRequest setLogin = new UserSetRequest(ipProvider, apiService);
		LogLoginRequest logLogin = new LogLoginRequest(ipProvider, apiService);
		SetPasswordRequest setPassword = new SetPasswordRequest(ipProvider, apiService);

		return new SessionValidationTask(licenseManager, localStore, loginController, setLogin, logLogin, setPassword, user);
	}

	public TokenManager getTokenManager() {
		// Created on first call and kept in the public field, which callers may also assign
		// directly.
		if (tokenManager == null) {
			tokenManager = new TokenManager(dataStore, apiConfig);
		}
		return tokenManager;
	}
}

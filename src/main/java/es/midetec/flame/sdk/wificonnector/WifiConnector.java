package es.midetec.flame.sdk.wificonnector;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * SDK Service that helps to Connect to a specific SSID corporate network
 */
public final class WifiConnector {

    // Custom Log Actions
    public static final String WIFICONNECTOR_TRACE_LOG_ACTION = "es.midetec.flame.sdk.wificonnector.TRACE_LOG";

    /**
     * Action when Flame Connector's status change. See @WifiConnectorStatus
     */
    public static final String WIFICONNECTOR_STATUS_CHANGE_ACTION = "es.midetec.flame.sdk.wificonnector.STATUS_CHANGE";

    // Extras passed to intent's action (LOG ACTION)
    public static final String WIFICONNECTOR_EXTRA_LOG_MESSAGE = "es.midetec.flame.sdk.wificonnector.EXTRA_MESSAGE";
    public static final String WIFICONNECTOR_EXTRA_LOG_LEVEL = "es.midetec.flame.sdk.wificonnector.EXTRA_LEVEL";
    public static final String WIFICONNECTOR_EXTRA_LOG_TIMESTAMP = "es.midetec.flame.sdk.wificonnector.EXTRA_TIMESTAMP";
    public static final String WIFICONNECTOR_EXTRA_LOG_STACK = "es.midetec.flame.sdk.wificonnector.EXTRA_STACK";

    // Extras passed to intent's action (STATUS CHANGE ACTION)
    public static final String WIFICONNECTOR_EXTRA_STATUS_STATUS = "es.midetec.flame.sdk.wificonnector.EXTRA_STATUS";

    /**
     * All SDK state is static, so every WifiConnector instance shares it.
     */
    public static String trustedDomain; // For EAP Certificate Validation

    public static int statusBroadcastGap;
    public static WeakReference<Context> appContext;
    public static ScheduledExecutorService scheduler;
    public static ScheduledFuture<?> scanTask;

    public static boolean hiddenSsid;
    /**
     * Set only in the permission-granted branch of initialize(), which is also the only place
     * initialized becomes true.
     */
    public static String targetSSID; // @NonNull. Value used during Wifi connection.

    public static final class Credentials {
        public String password;
        public String user;
    }

    public static Credentials credentials;
    public static WeakReference<ApiClient> apiClient;
    // Keeps the client reachable for as long as the weak reference above is in use
    private static ApiClient apiClientHolder;
    public static CredentialsReceiver responseCallback;

    public static ConnectorState connectionState;

    public static final class ConnectorState {
        public WifiConnectorStatus status;
        public Date timestamp;
    }

    /**
     * Indicates if the SDK has been initialized
     * (such calling Initialize() method or implicitly using SDK Auto-Init process)
     */
    public static Boolean initialized = false;

    public WifiConnector() {
    }

    // Scheduled routine that scans for Wifi networks
    public static final Runnable scanRunnable = WifiConnector::scanNetworks;

    /**
     * Only starts a scan; getStatus later reads whatever getScanResults holds. Skipped for hidden
     * targets and while CONNECTED.
     */
    public static void scanNetworks() {
        // Hidden networks are not looked up in scan results
        if (hiddenSsid) {
            return;
        }

        // connectionState is null until initialize() has run.
        if (connectionState != null && connectionState.status == WifiConnectorStatus.CONNECTED) {
            return;
        }

        Logger.log("SDK Service: START scanning Wifi Networks...");

        // Runs on the scheduler thread; if this throws, scheduleAtFixedRate suppresses every later
        // run of the task.
        Checks.checkState(WifiHelper.appContext.get() != null, "WifiHelper not initialized");
        WifiManager wifiManager = WifiHelper.getWifiManager(WifiHelper.appContext.get());
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    /**
     * Obtains the current status of the Connector Service
     *
     * @return A WifiConnectorStatus enum specifying the current stage of connection
     */
    public static WifiConnectorStatus getStatus() {
        // Checks run in precedence order: missing permissions hide every other state, even
        // NOT_INITIALIZED. Requires getInstance to have set appContext.
        if (!hasPermissions()) {
            // One of permission missing
            return WifiConnectorStatus.NO_PERMISSIONS;
        }

        if (!initialized) {
            return WifiConnectorStatus.NOT_INITIALIZED;
        }

        if (!WifiHelper.hasInternet()) {
            // Check if Ok before any scenario that it will suggest a connection or change
            return WifiConnectorStatus.NO_INTERNET;
        }

        // Every status past this point stays unreachable until credentials is assigned;
        // uninitialize() resets it to null.
        if (credentials == null) {
            // It's impossible to suggest a Wifi connection without user/password even if specified SSID
            // is in Wifi networks configurations
            return WifiConnectorStatus.BAD_USR_CREDENTIALS;
        }

        // Determine the state of the Wifi device
        Checks.checkState(WifiHelper.appContext.get() != null, "WifiHelper not initialized");
        WifiManager wifiManager = WifiHelper.getWifiManager(WifiHelper.appContext.get());
        WifiHelper.Status deviceState;
        if (wifiManager == null) {
            deviceState = WifiHelper.Status.NO_DEVICE;
        } else {
            // Only ENABLED counts as OK; ENABLING, DISABLING and DISABLED all map to
            // WIFI_DISABLED.
            int wifiState = wifiManager.getWifiState();
            if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                deviceState = WifiHelper.Status.OK;
            } else if (wifiState == WifiManager.WIFI_STATE_UNKNOWN) {
                deviceState = WifiHelper.Status.UNKNOWN;
            } else {
                deviceState = WifiHelper.Status.DISABLED;
            }
        }

        switch (deviceState) {
            case NO_DEVICE:
                return WifiConnectorStatus.NO_DEVICE;
            case UNKNOWN:
                return WifiConnectorStatus.UNKNOWN;
            case DISABLED:
                return WifiConnectorStatus.WIFI_DISABLED;
            case OK:
            default:
                break;
        }

        // ************* WIFI is there **************

        String currentSsid;
        // True when the device is on any Wi-Fi network, not necessarily the target.
        boolean isTargetSelected = WifiHelper.isWifiTransport();

        if (isTargetSelected) {
            currentSsid = WifiHelper.getCurrentSsid();

            // On Wi-Fi but the SSID can't be read, so target and current network can't be
            // compared.
            if (TextUtils.isEmpty(currentSsid)) {
                return WifiConnectorStatus.NOT_SUPPORTED;
            }

            // If target is currently found, return CONNECTED
            if (targetSSID.equals(currentSsid)) {
                return WifiConnectorStatus.CONNECTED;
            }
        }

        // Hidden targets never appear in scans, so NOTHING_TO_DO is never returned for them.
        if (!hiddenSsid) {
            // We can only perform this lookup only if the target network is visible
            Checks.checkState(WifiHelper.appContext.get() != null, "WifiHelper not initialized");
            Context helperContext = WifiHelper.appContext.get();
            ArrayList<String> foundNetworks = new ArrayList<>();
            for (ScanResult result : ((WifiManager) helperContext.getSystemService(Context.WIFI_SERVICE)).getScanResults()) {
                foundNetworks.add(result.SSID);
            }
            boolean isTargetNetworkAvailable = false;
            for (String network : foundNetworks) {
                if (network.equals(targetSSID)) {
                    isTargetNetworkAvailable = true;
                    break;
                }
            }

            // Return If target network is not listed
            if (!isTargetNetworkAvailable) {
                return WifiConnectorStatus.NOTHING_TO_DO;
            }
        }

        // ****** If we are here, surely there is internet connection but not on SSID *****

        // Determine if target network is remembered for further suggestions
        boolean isTargetSelectedBefore = WifiHelper.isSsidConfigured(targetSSID);

        // Check if we may suggest memorized credentials
        if (isTargetSelected) {
            // On another Wi-Fi network gives the CHANGE variants; not on Wi-Fi gives the CONNECT
            // variants. MEMO means the SSID is already configured.
            return isTargetSelectedBefore ?
                    WifiConnectorStatus.SUGGEST_MEMO_CHANGE : WifiConnectorStatus.SUGGEST_CHANGE;
        } else {
            // OK to suggest a connection
            return isTargetSelectedBefore ?
                    WifiConnectorStatus.SUGGEST_MEMO_CONNECT : WifiConnectorStatus.SUGGEST_CONNECT;
        }
    }

    /**
     * Initializes SDK to interact with the API
     *
     * @param configuration Initialization parameters for SDK
     * @return A boolean indicating initialization state
     */
    public static boolean initialize(Configuration configuration) {
        // A second call throws until uninitialize() resets the flag.
        Checks.checkState(!initialized, "SDK already initialized");

        // There is a context. We will check later for permissions
        if (appContext == null) {
            throw new NullPointerException("Startup Entry not initialized");
        }

        // Check for valid configuration and throw exceptions
        final String[] allowedLevels = {"none", "error", "info", "debug"};
        boolean passLevelCheck = false;

        for (String level : allowedLevels) {
            // A null LogLevel throws NullPointerException; matching is case-sensitive, so "INFO"
            // is rejected.
            if (configuration.LogLevel.equals(level)) {
                passLevelCheck = true;
                break;
            }
        }

        if (!passLevelCheck) {
            throw new IllegalArgumentException(
                    configuration.LogLevel
                            + " is not supported for LogLevel. Allowed: "
                            + Arrays.toString(allowedLevels));
        }

        // Runs only after the log level passes, so a bad level is reported first.
        Checks.checkRequired(configuration.FlameAPIBaseUrl, "FlameAPIBaseUrl is required");
        Checks.checkRequired(configuration.FlameAPIKey, "FlameAPIKey is required");
        Checks.checkRequired(configuration.TargetSSID, "Target SSID is required");
        Checks.checkRequired(configuration.UserId, "User ID is required");
        Checks.checkRequired(configuration.OrganizationId, "Organization ID is required");

        // Default Values. Might change after first CONNECTION
        connectionState = new ConnectorState();
        connectionState.status = WifiConnectorStatus.UNKNOWN;
        connectionState.timestamp = new Date(0);

        // Only execute initialization if given has needed permissions
        if (hasPermissions()) {
            // ----------- Initialize the logger with the configured level ----------
            Context context = appContext.get();
            String logLevel = configuration.LogLevel;
            synchronized (Logger.class) {
                Logger.context = new WeakReference<>(context);
                // 0: none, 1: error, 2: info, 3: debug
                switch (logLevel) {
                    case "info":
                        Logger.level = 2;
                        break;
                    case "none":
                        Logger.level = 0;
                        break;
                    case "debug":
                        Logger.level = 3;
                        break;
                    case "error":
                        Logger.level = 1;
                        break;
                    default:
                        break;
                }
                String message = String.format("Logger initialized. Level: %s", logLevel);
                if (Logger.level >= 2) {
                    Logger.write(2, message, null);
                }
            }

            // ----------- Start with the dependencies of this ----------
            WifiHelper.init(appContext.get(), configuration.TargetSSID, configuration.UseNetworkSpecifier);

            // ------------ Continue with its initialization -------------
            targetSSID = configuration.TargetSSID;
            hiddenSsid = configuration.IsHiddenSSID;

            // Callback notified when API Response is received
            responseCallback = new CredentialsReceiver();
            apiClientHolder = new ApiClient(appContext.get(), configuration.FlameAPIBaseUrl, configuration.FlameAPIKey);
            apiClient = new WeakReference<>(apiClientHolder);
            apiClient.get().fetchRadiusUsers(
                    configuration.UserId,
                    configuration.OrganizationId,
                    responseCallback);

            // ------------ -----------------------------------------------

            initialized = true;

            // Instantiate scanning routine
            int delay = configuration.DelayIterationsScanWifi;
            // Values below the minimum fall back to the default, not to the minimum: 3000 becomes
            // 60000, while 5000 is kept.
            if (delay < 5000) {
                // Re-scan Wifi every minute
                delay = 60000;
            }

            int statusGap;
            // Same rule: 4999 becomes 30000, 5000 stays 5000.
            if (configuration.GapBetweenStatusBroadcast < 5000) {
                // Broadcast Status every 30 seconds
                statusGap = 30000;
            } else {
                statusGap = configuration.GapBetweenStatusBroadcast;
            }
            statusBroadcastGap = statusGap;

            // Obtain Trusted Domain for Certificate Validation. Set default if not provided
            trustedDomain = TextUtils.isEmpty(configuration.TrustedDomainEAP) ?
                    "securelogin.wifi-sdk.example" : configuration.TrustedDomainEAP;

            // Start scanning for target SSID
            scanTask = scheduler.scheduleAtFixedRate(scanRunnable, 5000, delay, TimeUnit.MILLISECONDS);

            Logger.log(String.format(Locale.US, "SDK Service scheduled with starting time in: %dms. Delay: %dms", 5000, delay));
        }

        return initialized;
    }

    // Checks if all app permissions have been granted
    public static boolean hasPermissions() {
        // All six permissions must be granted. ACCESS_FINE_LOCATION is a runtime permission, so
        // this stays false until the user grants it.
        return appContext.get().checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                && appContext.get().checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                && appContext.get().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && appContext.get().checkSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                && appContext.get().checkSelfPermission(Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                && appContext.get().checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    // Broadcasts the current status when it has changed or when the broadcast gap has elapsed
    public static synchronized void broadcastStatus() {
        if (!initialized) {
            return;
        }

        // Get when this connection state is raised
        Date nowDate = new Date();

        WifiConnectorStatus currentStatus = getStatus();

        // Determine if it has changed and validate its timestamp
        boolean broadcast = currentStatus != connectionState.status;
        if (!broadcast) {
            // MILLISECONDS.toMillis returns its argument unchanged; the difference is already in
            // milliseconds.
            long diffInMillis = TimeUnit.MILLISECONDS.toMillis(nowDate.getTime() - connectionState.timestamp.getTime());
            broadcast = diffInMillis > statusBroadcastGap;
        }

        if (broadcast) {
            // Proceed with the broadcasting of this status
            Intent intent = new Intent(WIFICONNECTOR_STATUS_CHANGE_ACTION);
            // The enum is carried as a Serializable extra.
            intent.putExtra(WIFICONNECTOR_EXTRA_STATUS_STATUS, currentStatus);

            // Assign latest status to Status Object
            connectionState.status = currentStatus;
            connectionState.timestamp = nowDate;

            // Broadcast with local Manager
            LocalBroadcastManager.getInstance(appContext.get()).sendBroadcast(intent);
        }
    }

    /**
     * Connects the device to the target SSID using the credentials obtained from the API
     *
     * @return The result of the connection attempt
     */
    public static boolean connectToWifi() {
        Checks.checkState(initialized, "SDK not initialized");
        // Throws until credentials has been assigned, even after a successful initialize().
        Objects.requireNonNull(credentials, "No credentials obtained from Acme API");

        return WifiHelper.connect(targetSSID, credentials.password, credentials.user, trustedDomain, hiddenSsid);
    }

    /**
     * Stores the context, creates the scheduler and returns a new instance of the SDK service
     */
    public static WifiConnector getInstance(Context context) {
        // Every call replaces the stored context and creates a new scheduler.
        appContext = new WeakReference<>(context);
        scheduler = Executors.newScheduledThreadPool(0);

        return new WifiConnector();
    }

    /**
     * Sends an API request with provided parameters
     */
    public static void sendTest(String userId, String organizationId, OnAPIResponseReceivedListener listener) {
        Checks.checkState(initialized, "SDK not initialized");

        // Reuses the client built in initialize() with arbitrary IDs. The result goes to the
        // listener and does not touch the stored credentials.
        apiClient.get().fetchRadiusUsers(userId, organizationId, listener);
    }

    /**
     * Uninstantiate and free all resources used by SDK
     * Call this method ONLY when not using SDK Auto-init process
     */
    public static boolean uninitialize() {
        // Returns false when there is nothing to release.
        if (!initialized) {
            return false;
        }

        // Cancel pending unit of work
        scanTask.cancel(true);

        // Forget the API response callback
        responseCallback = null;

        // Forget credentials i.e. user and password
        credentials = null;

        // Uninitialize all SDK components (as top level as is)
        WifiHelper.shutdown();
        initialized = false;

        return true;
    }
}

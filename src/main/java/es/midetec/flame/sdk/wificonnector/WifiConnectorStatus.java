package es.midetec.flame.sdk.wificonnector;

/**
 * Status a Wifi Connector object is in. Useful for the app to know exactly what to inform to the user.
 * Status does usually change if SSID changes; or system changes Wifi/Signal/Internet status in its surrounds
 */
public enum WifiConnectorStatus {
    /**
     * This object has not been initialized
     * Call WifiConnector.Initialize() first
     * or check that Auto-Initializer ran.
     */
    NOT_INITIALIZED,

    /**
     * Bad user credentials
     * No user/password was obtained from the API
     */
    BAD_USR_CREDENTIALS,

    /**
     * Device does not have Wireless LAN capabilities
     * Check WirelessNetwork.State and Hardware
     */
    NO_DEVICE,

    /**
     * Unable to detect operations of a wifi device due to lack of permissions
     * AndroidManifest.xml should reference following permissions:
     *     <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>
     *     <uses-permission android:name="android.permission.ACCESS_WIFI_STATE"/>
     *     <uses-permission android:name="android.permission.ACCESS_FINE_LOCATION"/>
     *     <uses-permission android:name="android.permission.CHANGE_WIFI_STATE"/>
     *     <uses-permission android:name="android.permission.CHANGE_NETWORK_STATE"/>
     *     <uses-permission android:name="android.permission.INTERNET"/>
     */
    NO_PERMISSIONS,

    /**
     * Internet is not there.
     * Check Hardware and network connectivity
     */
    NO_INTERNET,

    /**
     * Wifi device is there but turned off
     * Turn on your Wi-fi in Settings.
     */
    WIFI_DISABLED,

    /**
     * Wifi connection suggestion is ready
     * There is at least one remembered network that matches that SSID
     */
    SUGGEST_MEMO_CONNECT,

    /**
     * Device is on another Wifi network and there is a remembered network that matches that SSID
     * Wifi connection suggestion is ready
     */
    SUGGEST_MEMO_CHANGE,

    /**
     * There is no remembered or selected SSID; but Wifi connection suggestion is ready
     * You should now use System's UI to prompt user what to do (change of connect)
     */
    SUGGEST_CONNECT,

    /**
     * There is no remembered or selected SSID; and Wifi connection suggestion is ready
     * You should now use System's UI to prompt user what to do (change of connect)
     */
    SUGGEST_CHANGE,

    /**
     * You won't get suggestion to connect if this constant is present
     * SSID that Wifi of the device is currently in, points the same as Organization's one
     * Internet is working.
     * Move on!
     */
    CONNECTED,

    /**
     * Wifi Connector is not ready.
     * Check Logs to find out why.
     * Do not suggest a change or connection operation, rather re-start service or clear app data
     */
    UNKNOWN,

    /**
     * Current Wi-fi state is not supported.
     * Unable to compare if current SSID is the same
     * Cannot suggest to change or connect to SSID
     */
    NOT_SUPPORTED,

    /**
     * Target SSID is not in range
     * Cannot suggest change or connect
     */
    NOTHING_TO_DO
}

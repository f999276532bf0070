package es.midetec.flame.sdk.wificonnector;

/** Structure with SDK Configuration parameters */
public class Configuration {
    /**
     * Base URL for the API
     */
    public String FlameAPIBaseUrl;

    /**
     * Key for the API
     */
    public String FlameAPIKey;

    /**
     * SSID to connect to. Mandatory.
     * SDK service won't work if value is invalid.
     */
    public String TargetSSID;


    /**
     * Indicates if target network is hidden
     * If value is True, no networks scans will be done
     * so NOTHING_TO_DO status will never be returned.
     */
    public boolean IsHiddenSSID;

    /**
     * Instance GUID. Mandatory.
     * This user is the one used to retrieve the login credentials.
     */
    public String UserId;

    /**
     * Organization GUID. Mandatory.
     * This organization is one, to which the User belongs.
     */
    public String OrganizationId;

    /**
     * Delay between each scan for visible Wifi Network.
     * Default: 60000 (1 min.)
     * Please note that a minimum is 5000 (5 secs.).
     */
    public int DelayIterationsScanWifi;

    /**
     * Gap between each status broadcast used to trigger Wifi Connection.
     * Default: 30000 (30 secs.)
     * Please note that a minimum is 5000 (5 secs.).
     */
    public int GapBetweenStatusBroadcast;

    /**
     * Domain to compare with the server certificate of the target network
     */
    public String TrustedDomainEAP;

    /**
     * Level of logs to debug this SDK
     * Allowed:
     * - none
     * - error
     * - debug
     * - info
     */
    public String LogLevel;

    /**
     * Indicates SDK to connect without using deprecated WifiManager.connect() method,
     * and provide Network handler to OS instead
     */
    public boolean UseNetworkSpecifier;
}

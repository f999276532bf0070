/*
 * Static, process-wide Wi-Fi control built on WifiManager and ConnectivityManager. init keeps a
 * weak application context and registers a WifiNetworkCallback for every Wi-Fi network. It also
 * registers a WifiStateReceiver for Wi-Fi state, captive portal and scan broadcasts, and shutdown
 * undoes both registrations. Many methods first check that init ran. connect derives a security
 * type from the latest scan results and then, by API level, either saves and enables a
 * WifiConfiguration, requests a network through a specifier with a binding callback, or adds a
 * network suggestion.
 */
package es.midetec.flame.sdk.wificonnector;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.MacAddress;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.TransportInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiEnterpriseConfig;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.text.TextUtils;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.rd.sonae.zubiarte.R;

import unnamed.NetworkSuggestionCompat;
import unnamed.Strings;

public final class WifiHelper {

    /**
     * Registered in init and unregistered in shutdown.
     */
    public static WifiStateReceiver wifiReceiver;
    /**
     * Watches every Wi-Fi network for the preferred SSID given to init, without binding the
     * process.
     */
    public static WifiNetworkCallback defaultCallback;
    /**
     * Callback for the pending specifier request from connect; it binds the process, and
     * releaseCallback unregisters and clears it so at most one is held.
     */
    public static WifiNetworkCallback specificCallback;
    /**
     * Null before init and after shutdown, and init accepts only a null value; the weak reference
     * lets the context be collected, after which the checks on get() fail.
     */
    public static WeakReference<Context> appContext;
    /**
     * On Android 10 and later, true makes connect use a WifiNetworkSpecifier request and false a
     * network suggestion.
     */
    public static boolean useSpecifier;


    /**
     * Derived in connect from a scan result's capabilities string; ERROR means the SSID was not
     * found in the scan results.
     */
    public enum WifiSecurityType {
        WEP,
        WPA2,
        WPA3,
        PSK,
        EAP2,
        EAP3,
        NONE,
        ERROR
    }

    public enum Status {
        NO_DEVICE,
        UNKNOWN,
        DISABLED,
        OK
    }

    /**
     * Method to connect to a network.
     *
     * @param ssid Wifi network SSID
     * @param password Wifi network password
     * @param identity User identity (for WPA2 Enterprise)
     * @param domain Authentication domain (for WPA2 Enterprise)
     * @param useHiddenSsid set ssid as hidden
     * @return the result of the connection attempt
     */
    public static boolean connect(String ssid, String password, String identity, String domain,
                           boolean useHiddenSsid) {
        Preconditions.checkState(appContext.get() != null, "WifiHelper is not initialized");

        // Being on this SSID already returns false without changing anything, the same value as a
        // failure.
        if (ssid.equals(getCurrentSsid())) {
            return false;
        }

        WifiSecurityType security = WifiSecurityType.ERROR;
        // The first scan result whose SSID matches exactly decides the type, tested in the order
        // PSK, EAP, SAE, WPA, WEP. E.g. "[WPA2-PSK-CCMP][ESS]" gives PSK, "[WPA2-EAP-CCMP]" gives
        // EAP2 and "[RSN-SAE-CCMP]" gives WPA3. A mixed "[WPA2-PSK][RSN-SAE]" gives PSK because
        // PSK is tested first.
        List<ScanResult> networks = ((WifiManager) appContext.get()
                .getSystemService(Context.WIFI_SERVICE)).getScanResults();
        for (ScanResult network: networks) {
            if (network.SSID.equals(ssid)) {
                if (network.capabilities.contains("PSK")) {
                    security = WifiSecurityType.PSK;
                } else if (network.capabilities.contains("EAP")) {
                    if (network.capabilities.contains("WPA2")) {
                        security = WifiSecurityType.EAP2;
                    } else {
                        security = WifiSecurityType.EAP3;
                    }
                } else if (network.capabilities.contains("SAE")) {
                    security = WifiSecurityType.WPA3;
                } else if (network.capabilities.contains("WPA")) {
                    if (network.capabilities.contains("WPA2")) {
                        security = WifiSecurityType.WPA2;
                    } else {
                        security = WifiSecurityType.WPA3;
                    }
                } else if (network.capabilities.contains("WEP")) {
                    security = WifiSecurityType.WEP;
                } else {
                    security = WifiSecurityType.NONE;
                }
                break;
            }
        }

        // An SSID absent from the last scan, including an empty result list, stops here with
        // false.
        if (security == WifiSecurityType.ERROR) {
            return false;
        }

        WifiManager wifiManager = getWifiManager(appContext.get());
        // Below Android 10, the legacy saved-network API is used: find or add a WifiConfiguration,
        // then enable it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Prior to Android 10 (Q)
            int netId = -1;
            if (wifiManager != null) {
                // Search configured networks for SSID
                if (isSsidConfigured(ssid)) {
                    List<WifiConfiguration> configuredNetworks =
                            ((WifiManager) appContext.get()
                                    .getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks();
                    for (WifiConfiguration config : configuredNetworks) {
                        if (unquote(config.SSID).equals(ssid)) {
                            netId = config.networkId;
                            break;
                        }
                    }
                } else {
                    // Network not yet configured and stored, create and store configuration
                    String bssid = findBssid(appContext.get(), ssid);
                    Preconditions.checkState(security != WifiSecurityType.ERROR,
                            "Wifi security type not supported, do not call this method!!");

                    WifiConfiguration config = new WifiConfiguration();
                    // Saved configurations hold text SSIDs in double quotes; e.g. Home is stored
                    // as "Home".
                    config.SSID = quote(ssid);
                    config.BSSID = bssid;
                    config.hiddenSSID = useHiddenSsid;

                    // An open network only needs KeyMgmt.NONE, and none of the credential or
                    // cipher settings below apply to it.
                    if (security == WifiSecurityType.NONE) {
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    } else {
                        // EAP types get PEAP settings from createEnterpriseConfig, and WEP gets a
                        // quoted key in slot 0; PSK, WPA2 and WPA3 get a quoted pre-shared key.
                        if (security == WifiSecurityType.EAP2 ||
                                security == WifiSecurityType.EAP3) {
                            config.enterpriseConfig = createEnterpriseConfig(password, identity,
                                    domain);
                        } else if (security == WifiSecurityType.WEP) {
                            config.wepKeys[0] = quote(password);
                            config.wepTxKeyIndex = 0;
                        } else {
                            config.preSharedKey = quote(password);
                        }

                        // Every secured type gets the same broad protocol and cipher sets: RSN and
                        // WPA, TKIP and CCMP, plus the WEP group ciphers.
                        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);

                        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

                        if (security == WifiSecurityType.EAP2 ||
                                security == WifiSecurityType.EAP3) {
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
                        } else if (security == WifiSecurityType.WEP) {
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                        } else {
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                        }
                        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);

                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                    }

                    // addNetwork returns -1 on failure, which the check below handles the same way
                    // as a missing WifiManager.
                    netId = wifiManager.addNetwork(config);
                }
            } else {
                Logger.error("WifiManager not available. connectUsingWifiManager");
            }

            if (netId != -1) {
                // The true argument asks the system to connect to this network now, and the
                // returned value says whether that request was accepted.
                return wifiManager.enableNetwork(netId, true);
            } else {
                Logger.error("Error adding network");
            }

            return false;
        } else {
            // Both Android 10+ paths pin the network to this BSSID, looked up again from the scan
            // results.
            String bssid = findBssid(appContext.get(), ssid);
            if (useSpecifier) {
                // Android 10 (Q) or later
                WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder()
                        .setSsid(ssid)
                        .setBssid(MacAddress.fromString(bssid))
                        .setIsHiddenSsid(useHiddenSsid);
                // WEP and PSK are handled as WPA2 passphrases; NONE matches no case, so no
                // credential is set and the network is treated as open.
                switch (security) {
                    case WPA2:
                    case WEP:
                    case PSK:
                        builder.setWpa2Passphrase(password);
                        break;
                    case WPA3:
                        builder.setWpa3Passphrase(password);
                        break;
                    case EAP2:
                        builder.setWpa2EnterpriseConfig(createEnterpriseConfig(password, identity, domain));
                        break;
                    case EAP3:
                        builder.setWpa3EnterpriseConfig(createEnterpriseConfig(password, identity, domain));
                        break;
                }

                // Any earlier specifier request is unregistered first, so only one is outstanding.
                releaseCallback();
                // bindProcess true makes onAvailable bind the process to the granted network and
                // makes onLost or onUnavailable release this request.
                specificCallback = new WifiNetworkCallback(ssid, true);

                NetworkRequest request = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .setNetworkSpecifier(builder.build())
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                .build();

                ConnectivityManager manager = getConnectivityManager(appContext.get());
                if (manager != null) {
                    // Returning true below only means the request was submitted; the outcome
                    // arrives through specificCallback.
                    manager.requestNetwork(request, specificCallback);
                } else {
                    Logger.error("ConnectivityManager not available. Step 1");
                    return false;
                }
                return true;
            } else {
                if (wifiManager != null) {
                    // API level 29 (Android 10) or later
                    WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder()
                            .setSsid(ssid)
                            .setIsHiddenSsid(useHiddenSsid)
                            .setBssid(MacAddress.fromString(bssid));

                    List<ScanResult> scanResults = ((WifiManager) appContext.get()
                            .getSystemService(Context.WIFI_SERVICE)).getScanResults();

                    boolean isCaptive = false;
                    for (ScanResult scanResult : scanResults) {
                        if (ssid.equals(scanResult.SSID)) {
                            // Only the first matching scan result is checked for a "CAPTIVE"
                            // capability; if it has one, the suggestion is marked as needing app
                            // interaction.
                            isCaptive = scanResult.capabilities.contains("CAPTIVE");
                            break;
                        }
                    }

                    if (isCaptive) {
                        builder.setIsAppInteractionRequired(true);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On Android 12 and later, the builder passes through
                        // NetworkSuggestionCompat.applyCompat before the credentials are added.
                        NetworkSuggestionCompat.applyCompat(builder);
                    }

                    switch (security) {
                        case WPA2:
                        case WEP:
                        case PSK:
                            builder.setWpa2Passphrase(password);
                            break;
                        case WPA3:
                            builder.setWpa3Passphrase(password);
                            break;
                        case EAP2:
                            builder.setWpa2EnterpriseConfig(createEnterpriseConfig(password,
                                    identity, domain));
                            break;
                        case EAP3:
                            builder.setWpa3EnterpriseConfig(createEnterpriseConfig(password,
                                    identity, domain));
                            break;
                    }

                    List<WifiNetworkSuggestion> suggestions =
                            Collections.singletonList(builder.build());

                    // Removing first drops any earlier copy of this suggestion, so the add below
                    // registers the current settings.
                    wifiManager.removeNetworkSuggestions(suggestions);

                    int status = wifiManager.addNetworkSuggestions(suggestions);
                    // Only these five error codes count as failure, so any other status, including
                    // success or a duplicate code, returns true; an accepted suggestion does not
                    // mean the device has connected.
                    if (status != WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_INTERNAL
                            && status != WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_APP_DISALLOWED
                            && status != WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_EXCEEDS_MAX_PER_APP
                            && status != WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_NOT_ALLOWED
                            && status != WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_INVALID) {
                        return true;
                    }
                    Logger.error(String.format(Locale.US, "Error adding network suggestion. Error: %d", status));
                } else {
                    Logger.error("WifiManager not available. connectUsingNetworkSuggestion");
                }
            }
        }

        return false;
    }

    /**
     * Lists the saved networks from WifiManager and compares each unquoted SSID exactly with ssid;
     * connect uses it below Android 10 to choose between reusing and adding a configuration.
     */
    @SuppressWarnings("deprecation")
    public static boolean isSsidConfigured(String ssid) {
        Preconditions.checkState(appContext.get() != null, "WifiHelper not initialized");

        List<String> configuredSsids = new ArrayList<>();
        List<WifiConfiguration> configurations = ((WifiManager) appContext.get()
                .getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks();
        for (WifiConfiguration configuration : configurations) {
            configuredSsids.add(unquote(configuration.SSID));
        }

        for (String configuredSsid: configuredSsids) {
            if (configuredSsid.equals(ssid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps a non-empty string in double quotes, e.g. abc becomes "abc"; null and empty strings
     * come back unchanged.
     */
    public static String quote(String string) {
        if (!TextUtils.isEmpty(string)) {
            return Strings.concat("\"", string, "\"");
        }
        return string;
    }

    /**
     * Prefers the network the process is bound to and falls back to the system's active network,
     * returning that network's capabilities; null when there is no manager or no network.
     */
    public static NetworkCapabilities getActiveNetworkCapabilities(Context context) {
        Network network = null;
        NetworkCapabilities capabilities = null;

        ConnectivityManager manager;
        // Uses the same WifiHelper.class lock as the synchronized static methods.
        synchronized (WifiHelper.class) {
            manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        if (manager != null) {
            network = manager.getBoundNetworkForProcess();
            if (network == null) {
                network = manager.getActiveNetwork();
            }
            if (network != null) {
                capabilities = manager.getNetworkCapabilities(network);
            }
        }

        return capabilities;
    }

    /**
     * Returns the SSID for the current WiFi connection
     *
     * @return the current network SSID, or null if not connected
     */
    @SuppressWarnings("deprecation")
    public static String getCurrentSsid() {
        Preconditions.checkState(appContext.get() != null, "WifiHelper not initialized");
        Context context = appContext.get();

        WifiInfo info = null;
        // Below Android 12 the SSID comes from WifiManager.getConnectionInfo; from 12 on it comes
        // from the transport info of the bound or active network, which is a WifiInfo only when
        // that network is Wi-Fi.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            info = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        } else {
            NetworkCapabilities capabilities = getActiveNetworkCapabilities(context);
            if (capabilities != null) {
                TransportInfo transportInfo = capabilities.getTransportInfo();
                if (transportInfo instanceof WifiInfo) {
                    info = (WifiInfo) transportInfo;
                }
            }
        }

        if (info != null) {
            // The platform reports a readable SSID wrapped in double quotes, which unquote strips
            // before returning.
            return unquote(info.getSSID());
        }

        return null;
    }

    /**
     * Returns the BSSID of the first scan result whose SSID equals ssid exactly, or null when none
     * does.
     */
    @SuppressWarnings("deprecation")
    public static String findBssid(Context context, String ssid) {
        List<ScanResult> results = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getScanResults();
        for (ScanResult scanResult : results) {
            if (scanResult.SSID.equals(ssid)) {
                return scanResult.BSSID;
            }
        }
        return null;
    }

    /**
     * Builds a PEAP enterprise configuration with no phase 2 method, using the given identity and
     * password.
     */
    public static WifiEnterpriseConfig createEnterpriseConfig(String password, String username,
                                                               String domain) {
        WifiEnterpriseConfig configuration = new WifiEnterpriseConfig();

        configuration.setIdentity(username);
        configuration.setPassword(password);

        // On Android 11 and later, the CA certificate is read from the raw certificate resource
        // and the server name is restricted with withDnsPrefix(domain); loading failures are
        // logged, not thrown, and a configuration is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                try (InputStream inputStream = appContext.get().getResources().openRawResource(R.raw.certificate)) {
                    X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);

                    configuration.setAltSubjectMatch(withDnsPrefix(domain));
                    configuration.setCaCertificate(certificate);
                }
            } catch (CertificateException e) {
                Logger.info(String.format("Error obtaining certificate for EAP connections. " +
                        "Message: %s", e.getMessage()), e.toString());
            } catch (Exception e) {
                Logger.info(String.format("Error obtaining certificate for EAP connections. " +
                        "Message: %s", e.getMessage()), e.toString());
            }
        }

        configuration.setEapMethod(WifiEnterpriseConfig.Eap.PEAP);
        configuration.setPhase2Method(WifiEnterpriseConfig.Phase2.NONE);

        return configuration;
    }

    /**
     * Prefixes a non-empty domain with "DNS:" unless it already has it, e.g. example.org becomes
     * DNS:example.org; null and empty values come back unchanged.
     */
    public static String withDnsPrefix(String domain) {
        if (!TextUtils.isEmpty(domain) && !domain.startsWith("DNS:")) {
            return "DNS:" + domain;
        }
        return domain;
    }

    /**
     * Initialize the WifiHelper instance
     * @param context Application context
     * @param preferredSsid SSID of the network watched by the network callback
     */
    public static void init(Context context, String preferredSsid, boolean useSpecifier) {
        // init may run only once until shutdown sets appContext back to null.
        Preconditions.checkState(appContext == null, "WifiHelper already initialized");

        // useSpecifier and appContext are set before the callback is registered, since its
        // onAvailable calls getCurrentSsid, which needs appContext.
        WifiHelper.useSpecifier = useSpecifier;
        appContext = new WeakReference<>(context);
        wifiReceiver = new WifiStateReceiver();


        ConnectivityManager manager = getConnectivityManager(appContext.get());
        // This callback does not bind the process; it only reacts when the current SSID equals
        // preferredSsid.
        defaultCallback = new WifiNetworkCallback(preferredSsid, false);
        manager.registerNetworkCallback(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(), defaultCallback);

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction("android.net.conn.CAPTIVE_PORTAL");
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The post-connection broadcast for suggestions exists only on Android 10 and later.
            filter.addAction(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION);
        }

        appContext.get().registerReceiver(wifiReceiver, filter);
    }

    /**
     * Passing null removes the binding; while a binding is set, getActiveNetworkCapabilities
     * prefers the bound network.
     */
    public static void bindToNetwork(Network network) {
        Preconditions.checkState(appContext.get() != null, "WifiHelper not initialized");

        ConnectivityManager manager = getConnectivityManager(appContext.get());
        manager.bindProcessToNetwork(network);
    }

    public static synchronized ConnectivityManager getConnectivityManager(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Returns if the current network uses a Wifi or cellular transport
     *
     * @return true if connected. Otherwise will return false.
     */
    public static boolean hasInternet() {
        // Only the transport type is tested, so a Wi-Fi or cellular network without working
        // upstream still returns true; having no network gives false.
        Preconditions.checkState(appContext.get() != null, "WifiHelper not initialized");

        NetworkCapabilities capabilities = getActiveNetworkCapabilities(appContext.get());

        if (capabilities != null) {
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }

        return false;
    }

    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Returns if the device is connected via Wifi
     *
     * @return true if connected. Otherwise will return false.
     */
    public static boolean isWifiTransport() {
        // Uses the same network lookup as hasInternet but accepts only the Wi-Fi transport.
        Preconditions.checkState(appContext.get() != null, "WifiHelper not initialized");

        NetworkCapabilities capabilities = getActiveNetworkCapabilities(appContext.get());

        if (capabilities != null) {
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }

        return false;
    }
    /**
     * Strips every leading and trailing double quote, so a value wrapped in one or several quotes
     * on each side comes back bare; an empty string is returned as is.
     */
    public static String unquote(String string) {
        if (!string.isEmpty()) {
            return string.replaceAll("^\"*", "").replaceAll("\"*$", "");
        }
        return string;
    }

    /**
     * Unregisters both callbacks and the receiver, then clears appContext so init can run again;
     * it must follow a successful init.
     */
    public static void shutdown() {
        Preconditions.checkState(appContext.get() != null, "WifiHelper not initialized");
        ConnectivityManager manager = getConnectivityManager(appContext.get());
        if (manager != null && defaultCallback != null) {
            manager.unregisterNetworkCallback(defaultCallback);
        }
        if (manager != null && specificCallback != null) {
            manager.unregisterNetworkCallback(specificCallback);
        }
        appContext.get().unregisterReceiver(wifiReceiver);
        appContext = null;
    }

    /**
     * Unregisters and clears the specifier callback if one is held; connect calls it before a new
     * request, and WifiNetworkCallback calls it after loss or unavailability.
     */
    public static synchronized void releaseCallback() {
        Preconditions.checkState(appContext.get() != null, "WifiHelper not initialized");
        ConnectivityManager manager = getConnectivityManager(appContext.get());
        if (manager != null && specificCallback != null) {
            manager.unregisterNetworkCallback(specificCallback);
            specificCallback = null;
        }
    }
}

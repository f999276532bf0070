package es.midetec.flame.sdk.wificonnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rd.sonae.zubiarte.stubs.FlameApiStub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

/** Venue wifi (job 41): the connector as the app starts it, against the Flame API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectorTest {

    private static final String SSID = "Centre_WiFi";

    private final FlameApiStub flame = new FlameApiStub();
    private final List<Object> statuses = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private Application app;
    private WifiManager wifiManager;
    private ConnectivityManager connectivityManager;

    @Before
    public void setUp() throws Exception {
        System.setProperty("flame.api.url", flame.start(0));
        app = RuntimeEnvironment.getApplication();
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(wifiManager).setWifiState(WifiManager.WIFI_STATE_ENABLED);
        ScanResult venue = new ScanResult();
        venue.SSID = SSID;
        venue.BSSID = "02:00:00:00:01:00";
        venue.capabilities = "[WPA2-EAP-CCMP][ESS]";
        shadowOf(wifiManager).setScanResults(Collections.singletonList(venue));
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), mobile);

        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getSerializableExtra(WifiConnector.WIFICONNECTOR_EXTRA_STATUS_STATUS));
            }
        }, new IntentFilter(WifiConnector.WIFICONNECTOR_STATUS_CHANGE_ACTION));
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logs.add(intent.getStringExtra(WifiConnector.WIFICONNECTOR_EXTRA_LOG_MESSAGE));
            }
        }, new IntentFilter(WifiConnector.WIFICONNECTOR_TRACE_LOG_ACTION));

        // What App Startup runs when the app starts: without the location permission the
        // connector stays uninitialised and asks for it.
        new EntryInitializer().create(app);
        assertEquals(WifiConnectorStatus.NO_PERMISSIONS, WifiConnector.getStatus());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.INTERNET);
        assertEquals(WifiConnectorStatus.NOT_INITIALIZED, WifiConnector.getStatus());
    }

    @After
    public void tearDown() {
        WifiConnector.uninitialize();
        System.clearProperty("flame.api.url");
        flame.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectsToTheVenueWifiWithTheCredentialsTheFlameApiCreates() throws Exception {
        flame.addOrganization("centre", "centre-flame-key");

        assertTrue(EntryInitializer.start(app, SSID));
        await(() -> WifiConnector.credentials != null);

        FlameApiStub.RadiusUser radius = flame.users.values().iterator().next();
        assertEquals(radius.user, WifiConnector.credentials.user);
        assertEquals(WifiConnectorStatus.SUGGEST_CONNECT, statuses.get(statuses.size() - 1));

        assertTrue(WifiConnector.connectToWifi());
        List<WifiNetworkSuggestion> suggestions = wifiManager.getNetworkSuggestions();
        assertEquals(1, suggestions.size());
        assertEquals(SSID, WifiHelper.unquote(suggestions.get(0).getWifiConfiguration().SSID));
        assertEquals(radius.user, suggestions.get(0).getEnterpriseConfig().getIdentity());
        assertEquals(radius.pass, suggestions.get(0).getEnterpriseConfig().getPassword());
        assertEquals("securelogin.wifi-sdk.example", suggestions.get(0).getEnterpriseConfig().getCaCertificate()
                .getSubjectX500Principal().getName().replace("CN=", ""));

        // The device joins the suggested network: the connector reports CONNECTED to the screen.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(SSID);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).setTransportInfo(info);
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), wifi);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onAvailable(connectivityManager.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WifiConnectorStatus.CONNECTED, statuses.get(statuses.size() - 1));
        assertEquals(WifiConnectorStatus.CONNECTED, WifiConnector.getStatus());

        // A second start asks the API again for the same instance and gets the same user back.
        WifiConnector.uninitialize();
        assertTrue(EntryInitializer.start(app, SSID));
        await(() -> WifiConnector.credentials != null);
        assertEquals(1, flame.users.size());
        assertEquals(radius.pass, WifiConnector.credentials.password);
    }

    @Test
    public void refusedKeyLeavesNoCredentialsAndNoWifiIsReported() throws Exception {
        flame.addOrganization("centre", "another-key");

        assertTrue(EntryInitializer.start(app, SSID));
        await(() -> logs.stream().anyMatch(m -> m != null && m.contains("Error obtaining user credentials")));

        assertTrue(flame.users.isEmpty());
        assertEquals(WifiConnectorStatus.BAD_USR_CREDENTIALS, WifiConnector.getStatus());

        // With credentials but Wi-Fi switched off, the status says so.
        flame.addOrganization("centre", "centre-flame-key");
        WifiConnector.uninitialize();
        shadowOf(wifiManager).setWifiState(WifiManager.WIFI_STATE_DISABLED);
        assertTrue(EntryInitializer.start(app, SSID));
        await(() -> WifiConnector.credentials != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WifiConnectorStatus.WIFI_DISABLED, statuses.get(statuses.size() - 1));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.JobScreens.shown;
import static unnamed.JobScreens.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.rd.sonae.zubiarte.R;
import com.rd.sonae.zubiarte.stubs.FlameApiStub;
import com.rd.sonae.zubiarte.stubs.TaoHotspotStub;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;

import es.midetec.flame.sdk.wificonnector.EntryInitializer;
import es.midetec.flame.sdk.wificonnector.WifiConnector;
import es.midetec.flame.sdk.wificonnector.WifiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.melnedor.base.ui.screens.main.MainActivity_;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.api.ApiServer;

/** The services screen's venue wifi (job 41) and service reservation (job 24), against the API and Flame stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class WifiScreenJobTest {
    private static final String EMAIL = "ane@example.com";
    /** The venue network, as the app configuration names it. */
    private static String SSID;
    private static ApiServer api;
    private static FlameApiStub flame;
    /** The app's tao_cipher_key (the test checks it still is). */
    private static final String TAO_KEY = "";
    private static TaoHotspotStub hotspot;
    private final List<ActivityController<MainActivity_>> started = new ArrayList<>();

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
        SSID = api.centre().getAsJsonObject("app_config").getAsJsonObject("modules").getAsJsonObject("flame").get("ssid").getAsString();
        flame = new FlameApiStub();
        System.setProperty("flame.api.url", flame.start(0));
        flame.addOrganization("centre", "centre-flame-key");
        // The centre's hotspot, named as the app configuration's TAO button (the app reads the settings as it starts).
        hotspot = new TaoHotspotStub("WiFi", TAO_KEY);
        System.setProperty("tao.connection.url", hotspot.start(0));
        System.setProperty("tao.ping.domain", hotspot.pingDomain());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty(AppModule.API_URL_PROPERTY);
        System.clearProperty("flame.api.url");
        System.clearProperty("tao.connection.url");
        System.clearProperty("tao.ping.domain");
        api.stop();
        flame.stop();
        hotspot.stop();
    }

    @Before
    public void freshBroadcasts() throws Exception {
        // The local broadcast manager is one per process, made with the first test's application.
        resetLocalBroadcasts();
        WifiConnector.uninitialize();
    }

    @After
    public void tearDown() throws Exception {
        PlatformStart.forgetRepositories();
        for (ActivityController<MainActivity_> controller : started) controller.pause().stop().destroy();
        WifiConnector.uninitialize();
        resetLocalBroadcasts();
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
    }

    private static void resetLocalBroadcasts() throws Exception {
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A phone on mobile data with wifi on or off, GPS on, the connector's permissions (location too, or not) and the venue network in range. */
    private static void device(boolean wifiOn, boolean location) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.INTERNET);
        if (location) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setWifiState(wifiOn ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED);
        ScanResult venue = new ScanResult();
        venue.SSID = SSID;
        venue.BSSID = "02:00:00:00:01:00";
        venue.capabilities = "[WPA2-EAP-CCMP][ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(venue));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), mobile);
    }

    /** A returning user with a complete profile opens the app (App Startup runs the wifi SDK's initializer), waited until home shows. */
    private MainActivity_ startOnHome() throws Exception {
        if (api.account(EMAIL) == null) {
            api.addUser(EMAIL, "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
            api.account(EMAIL).profile.addProperty("eula", true);
        }
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.rd.sonae.zubiarte.com.squareup.picasso");
        // What the manifest's App Startup provider runs (App Startup runs it once per process, so here by hand).
        new EntryInitializer().create(RuntimeEnvironment.getApplication());
        String token = api.tokenFor(EMAIL);
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
        ActivityController<MainActivity_> first = Robolectric.buildActivity(MainActivity_.class).setup();
        waitFor(() -> shown(first.get(), HomeFragment.class) != null);
        first.pause().stop().destroy();
        int before = api.hits().size();
        ActivityController<MainActivity_> next = Robolectric.buildActivity(MainActivity_.class).setup();
        started.add(next);
        // The start shows home again once the server's user arrives: the screens open after that.
        waitFor(() -> shown(next.get(), HomeFragment.class) != null && api.hits().subList(before, api.hits().size()).stream()
                .anyMatch(hit -> hit.path.equals("/v1/user/get") && hit.status == 200));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return next.get();
    }

    /** The slide menu's services entry, tapped; the services screen once its lists are filled. */
    private static ServicesFragment openServices(MainActivity_ activity) throws InterruptedException {
        JobScreens.menu(activity, MenuButton.MenuButtonType.SERVICES);
        assertTrue(waitFor(() -> shown(activity, ServicesFragment.class).othersServices.stream().anyMatch(item -> ((ServiceItem) item).isFlame)));
        return shown(activity, ServicesFragment.class);
    }

    /** Taps the cell of the first item of the list that matches, as a user does. */
    private static ServiceItem tap(RecyclerView list, List<?> items, java.util.function.Predicate<ServiceItem> which) {
        int position = 0;
        while (!which.test((ServiceItem) items.get(position))) position++;
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        JobScreens.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.background_services));
        return (ServiceItem) items.get(position);
    }

    /** Taps the shown dialog's button (DialogInterface.BUTTON_POSITIVE...), as a user does. */
    private static void tapDialog(int button) {
        JobScreens.tap(MenuActions.currentDialog.getButton(button));
    }

    private static String dialogMessage() {
        return MenuActions.currentDialog == null || !MenuActions.currentDialog.isShowing() ? null
                : String.valueOf(shadowOf(MenuActions.currentDialog).getMessage());
    }

    @Test
    public void job41_venueWifiConnectsWithTheFlameCredentialsAndTheScreenTellsTheUser() throws Exception {
        device(true, true);
        MainActivity_ activity = startOnHome();
        ServicesFragment services = openServices(activity);
        // The app started the connector, which asked the Flame API for this device's RADIUS user.
        assertTrue(waitFor(() -> WifiConnector.credentials != null));
        String instance = activity.getSharedPreferences("flame_wifi", Context.MODE_PRIVATE).getString("instance_id", null);
        FlameApiStub.RadiusUser radius = flame.users.get("centre/" + instance);

        ServiceItem wifi = tap(services.viewOthersServices, services.othersServices, item -> item.isFlame);
        assertEquals(activity.getString(R.string.flame_conection_question, wifi.name), dialogMessage());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        List<WifiNetworkSuggestion> suggestions = wifiManager.getNetworkSuggestions();
        assertEquals(1, suggestions.size());
        // The network the screen lists is the one the connector joins.
        assertEquals(wifi.name, WifiHelper.unquote(suggestions.get(0).getWifiConfiguration().SSID));
        assertEquals(radius.user, suggestions.get(0).getEnterpriseConfig().getIdentity());
        assertEquals(radius.pass, suggestions.get(0).getEnterpriseConfig().getPassword());

        // The device joins the venue network: the connector's status reaches the screen.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(SSID);
        NetworkCapabilities onWifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(onWifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(onWifi).setTransportInfo(info);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), onWifi);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        String connected = activity.getString(R.string.flame_conection_ok, wifi.name);
        assertTrue(waitFor(() -> connected.equals(dialogMessage())));
        assertEquals(null, MenuActions.progressDialog);

        // Tapped again once connected, the wifi only says so.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        tap(services.viewOthersServices, services.othersServices, item -> item.isFlame);
        assertEquals(connected, dialogMessage());
        assertEquals(1, wifiManager.getNetworkSuggestions().size());
    }

    @Test
    public void job41_aRefusedFlameKeyShowsTheConnectorsError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        flame.addOrganization(app.getString(R.string.flame_organization_id), "another-key");
        try {
            device(true, true);
            MainActivity_ activity = startOnHome();
            ServicesFragment services = openServices(activity);
            tap(services.viewOthersServices, services.othersServices, item -> item.isFlame);
            assertEquals(activity.getString(R.string.error_generic_message), dialogMessage());
            assertTrue(flame.users.isEmpty());

            // Once the key is mended on the server, a new tap fetches the credentials again: the next one connects.
            flame.addOrganization(app.getString(R.string.flame_organization_id), app.getString(R.string.flame_api_key));
            tapDialog(DialogInterface.BUTTON_POSITIVE);
            ServiceItem wifi = tap(services.viewOthersServices, services.othersServices, item -> item.isFlame);
            assertTrue(waitFor(() -> WifiConnector.credentials != null));
            tapDialog(DialogInterface.BUTTON_POSITIVE);
            tap(services.viewOthersServices, services.othersServices, item -> item.isFlame);
            assertEquals(activity.getString(R.string.flame_conection_question, wifi.name), dialogMessage());
        } finally {
            flame.addOrganization(app.getString(R.string.flame_organization_id), app.getString(R.string.flame_api_key));
        }
    }

    @Test
    public void job41_withWifiOffTheScreenTurnsItOnAndWithoutLocationItAsksForIt() throws Exception {
        device(false, false);
        MainActivity_ activity = startOnHome();
        ServicesFragment services = openServices(activity);
        tap(services.viewOthersServices, services.othersServices, item -> item.isFlame);
        assertEquals(activity.getString(R.string.permission_enable_gps), dialogMessage());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());

        // With wifi on, the connector lacks the location permission: the system asks, and the user says no.
        Intent ask;
        do ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); while (ask != null && !ask.getComponent().getClassName().equals(DexterActivity.class.getName()));
        DexterActivity dialog = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        String needed = activity.getString(R.string.flame_access_gps, activity.getString(com.karumi.dexter.R.string.app_name));
        assertTrue(waitFor(() -> needed.equals(dialogMessage())));
    }

    @Test
    public void job41_theHotspotButtonLogsTheDeviceInToTheCentresHotspot() throws Exception {
        device(true, true);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(TAO_KEY, app.getString(R.string.tao_cipher_key));
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-7");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity_ activity = startOnHome();
        ServicesFragment services = openServices(activity);
        tap(services.viewOthersServices, services.othersServices, item -> item.session != null);
        String success = activity.getString(R.string.tao_dialog_success_description);
        assertTrue(waitFor(() -> success.equals(dialogMessage())));
        assertTrue(hotspot.online.contains("device-7"));
    }

    @Test
    public void job24_aVipServiceOpensItsReservation() throws Exception {
        device(true, true);
        MainActivity_ activity = startOnHome();
        ServicesFragment services = openServices(activity);
        assertTrue(waitFor(() -> services.vipServices.stream().anyMatch(item -> ((ServiceItem) item).campaign != null)));
        tap(services.viewServicesVip, services.vipServices, item -> item.campaign != null && item.campaign.id == 5);
        assertTrue(waitFor(() -> "Cita personal shopper".equals(((TextView) shown(activity, ServiceReservationFragment.class).getView()
                .findViewById(R.id.serviceName)).getText().toString())));
        JobScreens.tap(shown(activity, ServiceReservationFragment.class).getView().findViewById(R.id.serviceReserveButton));
        Intent opened;
        do opened = shadowOf(activity).getNextStartedActivity(); while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction()));
        assertTrue(opened.getDataString().endsWith("pages/appointment.html"));
    }
}

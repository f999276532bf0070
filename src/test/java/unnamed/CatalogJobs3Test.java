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
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretia.common.Zenrezo;
import com.pelretia.common.stubs.CommonServerStub;
import com.pelretia.salida.Building;
import com.pelretia.salida.Salida;
import com.pelretia.salida.SdkTeardown;
import com.pelretia.salida.stubs.SalidaServerStub;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowLooper;

import standin.api.ApiServer;

/**
 * Catalog jobs 20 (redeem a coupon inside its building, else the map of its buildings) and 23 (where am I) through the
 * launcher, as a returning user whose home binds the in/out SDK (location accepted for offers), against the API, SDK and
 * in/out stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobs3Test {
    private static final String EMAIL = "ane@example.com";
    private static ApiServer api;
    private CommonServerStub common;
    private SalidaServerStub salidaServer;

    @BeforeClass
    public static void startApi() {
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
    }

    @AfterClass
    public static void stopApi() {
        System.clearProperty(AppModule.API_URL_PROPERTY);
        api.stop();
    }

    /** The device and the SDK's servers: location granted and on, the centre's building 1 listed, the common SDK started. */
    @Before
    public void setUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The platform starts the manifest's App Startup provider (WorkManager's initializer) before the app.
        PlatformStart.startup();
        salidaServer = new SalidaServerStub(0, "sdk-client", "sdk-secret");
        salidaServer.addBuilding(new JsonParser().parse("{\"id\":1,\"name\":\"Centre\",\"type\":\"main\",\"latitude\":43.2688,"
                + "\"longitude\":-2.9339,\"radius\":80,\"calibrated\":false}").getAsJsonObject());
        JsonObject profile = new JsonParser().parse("{\"center_id\":7,\"app_name\":\"Centre\",\"sdk_modules\":[{\"id\":\"salida\",\"config\":"
                + "{\"client_id\":\"sdk-client\",\"client_secret\":\"sdk-secret\",\"in_out\":{\"locum\":{\"enabled\":true}}}}]}").getAsJsonObject();
        profile.addProperty("bundle_id", context.getPackageName());
        profile.addProperty("endpoint", salidaServer.url());
        common = new CommonServerStub(8091, context.getPackageName(), "app-secret", profile);
        // The app's core is made before the user grants the location (as on a run that asks for it): its redeem reads the
        // permission when it runs.
        PlatformStart.forgetRepositories();
        ((me.melnedor.base.main.ActivaPlayer) context).core = com.zenrezo.core.di.CoreWrapperFactory.INSTANCE.create(context);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        WifiPreferenceController.instance = null;
        // The common SDK as the app starts it with its licence (a hidden value here: the stand-in's secret).
        Zenrezo.init(context, "app-secret");
    }

    @After
    public void tearDown() throws Exception {
        PlatformStart.forgetRepositories();
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
        SdkTeardown.closeSdks();
        WifiPreferenceController.instance = null;
        common.stop();
        salidaServer.stop();
    }

    /** The launcher started twice (a returning user), waited until home shows again after the server's user arrived. */
    private MainActivity_ startOnHome() throws Exception {
        if (api.account(EMAIL) == null) {
            api.addUser(EMAIL, "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
            api.account(EMAIL).profile.addProperty("eula", true);
            api.account(EMAIL).profile.addProperty("accepted_location_for_offers", true);
        }
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.rd.sonae.zubiarte.androidx-startup");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.rd.sonae.zubiarte.com.squareup.picasso");
        String token = api.tokenFor(EMAIL);
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.getLocalDataSource()
                .setValue(UserLocalDataSource.Companion.getUSER_EMAIL_KEY(), EMAIL, cont));
        org.robolectric.android.controller.ActivityController<MainActivity_> start = Robolectric.buildActivity(MainActivity_.class).setup();
        assertTrue(waitFor(() -> shown(start.get(), HomeFragment.class) != null));
        start.pause().stop().destroy();
        int before = api.hits().size();
        MainActivity_ next = Robolectric.buildActivity(MainActivity_.class).setup().get();
        assertTrue(waitFor(() -> shown(next, HomeFragment.class) != null && userFetched(before)));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return next;
    }

    private static boolean userFetched(int after) {
        List<ApiServer.Hit> hits = api.hits();
        return hits.subList(after, hits.size()).stream().anyMatch(hit -> hit.path.equals("/v1/user/get") && hit.status == 200);
    }

    /** A GPS fix from the platform, a minute after the last (the SDK asks for one a minute at most). */
    private static void locate(double lat, double lng, float accuracy) {
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The coupon's uses left, as the stand-in tells anyone who asks (GET /v1/coupon/remaining). */
    private static long remaining(long proposalId) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(api.baseUrl() + "v1/coupon/remaining?proposal_id=" + proposalId).openConnection();
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject().get("remaining").getAsLong();
        }
    }

    /** The proposal's detail as its row opens it, once its coupon's location check has the app configuration. */
    private static InjectableFragment openCoupon(MainActivity_ activity, long proposalId) throws InterruptedException {
        FragmentNavigator.showPromotionDetail(activity, proposalId, false);
        assertTrue(waitFor(() -> shown(activity, InjectableFragment.class).redeemButton.isShown()
                && shown(activity, InjectableFragment.class).locationChecker.buildingState != null));
        return shown(activity, InjectableFragment.class);
    }

    @Test
    public void job20_aCouponIsRedeemedOnlyInsideItsBuildingElseItsBuildingsMapOpens() throws Exception {
        MainActivity_ activity = startOnHome();
        // Home asked for the location and bound the in/out SDK, which now follows the device.
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        assertTrue(waitFor(() -> Salida.instance != null && Salida.instance.enabled
                && !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty()));
        long before = remaining(1001);

        // Outside the centre (no building detected yet): the app offers the map of the coupon's buildings.
        locate(43.3000, -2.9000, 10);
        JobScreens.tap(openCoupon(activity, 1001).redeemButton);
        // The map offer (not a dialog that the start left on screen).
        assertTrue(waitFor(() -> MenuActions.currentDialog != null && MenuActions.currentDialog.isShowing()
                && activity.getString(R.string.redeem_goto_map).equals(dialogMessage())));
        JobScreens.tap(MenuActions.currentDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The map shows the coupon's building (known on this first tap once the SDK lists it) and the user's position.
        assertTrue(waitFor(() -> shown(activity, BuildingsMapFragment.class).markers.size() == 1));
        assertTrue(waitFor(() -> Math.abs(BuildingsMapFragment.currentLatLng.latitude - 43.3) < 1e-4));
        assertEquals(before, remaining(1001));

        // Inside building 1: the coupon is consumed.
        locate(43.2688, -2.9339, 10);
        assertTrue(waitFor(() -> PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("inside_any_building", false)));
        JobScreens.tap(openCoupon(activity, 1001).redeemButton);
        assertTrue(waitFor(() -> api.couponUsages(1001) == 1));
        assertEquals(before - 1, remaining(1001));
        assertTrue(api.couponExchanges(EMAIL).containsKey(1001L));
        // Its dialog's OK goes back; the coupon opened again shows the uses the server has left.
        assertTrue(waitFor(() -> MenuActions.currentDialog != null && MenuActions.currentDialog.isShowing()
                && activity.getString(R.string.coupon_dialog_status_ok).equals(dialogMessage())));
        JobScreens.tap(MenuActions.currentDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        InjectableFragment again = openCoupon(activity, 1001);
        assertEquals(String.valueOf(before - 1), again.usageView.getText().toString());
        // The user's one exchange is used: a second redeem tells the day of the first.
        JobScreens.tap(again.redeemButton);
        String today = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue(waitFor(() -> MenuActions.currentDialog != null && MenuActions.currentDialog.isShowing()
                && activity.getString(R.string.coupon_dialog_status_already_exchanged, today).equals(dialogMessage())));
        assertTrue(dialogMessage().contains(today));
    }

    /** The message of the dialog on screen. */
    private static String dialogMessage() {
        return ((android.widget.TextView) MenuActions.currentDialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void job23_whereAmIFromTheMenuShowsTheZoneTheInOutSdkNames() throws Exception {
        // A calibrated building: its wifi model, and zone C7Z11 (first floor, north) covered by the access points heard.
        salidaServer.addBuilding(new JsonParser().parse("{\"id\":5,\"name\":\"Centre North\",\"type\":\"main\",\"latitude\":43.2530,"
                + "\"longitude\":-2.9350,\"radius\":60,\"calibrated\":true}").getAsJsonObject());
        salidaServer.setModel(5, WifiLocationClassifierTest.modelJson());
        salidaServer.addZone(5, "C7Z11", WifiLocationClassifierTest.INDOOR);
        // The app configuration's entry for the zone check.
        com.google.gson.JsonArray buttons = api.centre().getAsJsonObject("app_config").getAsJsonArray("buttons");
        buttons.add(new JsonParser().parse("{\"category_id\":0,\"view_type\":\"menu_static\",\"subtype\":\"check_zone\",\"start_date\":null,"
                + "\"end_date\":null,\"name\":\"¿Dónde estoy?\",\"url_image\":\"{base}img/1e88e5.png\"}"));
        MainActivity_ activity = startOnHome();
        buttons.remove(buttons.size() - 1);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        assertTrue(waitFor(() -> Salida.instance != null && Salida.instance.enabled
                && !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty()));
        // Before the device is placed, the screen lists the centre's shops (a named zone hides them): one opened, then back.
        JobScreens.menu(activity, com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType.CHECK_ZONE);
        assertTrue(waitFor(() -> shown(activity, ZoneMapFragment.class).resultList.findViewHolderForAdapterPosition(0) != null));
        JobScreens.tap(shown(activity, ZoneMapFragment.class).resultList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header));
        assertTrue(waitFor(() -> shown(activity, ShopDetailsFragment.class) != null));
        JobScreens.tap(((me.melnedor.base.ui.commonviews.TopBarView) activity.getSupportActionBar().getCustomView()).leftButton);
        assertTrue(waitFor(() -> shown(activity, ZoneMapFragment.class) != null));
        // Its back key: the home, with the app's own menu in the drawer listing its entries, the home's marked.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(() -> shown(activity, HomeFragment.class) != null && JobScreens.slideMenu(activity).menuList.getAdapter().getItemCount() > 1
                && JobScreens.slideMenu(activity).menuItems.stream().anyMatch(entry -> entry.selected
                        && entry.button.viewType == com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType.HOME)));
        // A vague fix, with the building's access points heard: its model says inside.
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        List<android.net.wifi.ScanResult> scan = new java.util.ArrayList<>();
        int level = -50;
        for (String mac : WifiLocationClassifierTest.INDOOR) {
            scan.add(org.robolectric.shadows.ShadowScanResult.newInstance("Centre", mac, "", level -= 5, 2412));
        }
        shadowOf(wifi).setScanResults(scan);
        locate(43.2555, -2.9350, 400);
        assertTrue(waitFor(() -> PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("inside_any_building", false)));

        // The slide menu's entry.
        JobScreens.menu(activity, com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType.CHECK_ZONE);
        assertTrue(waitFor(() -> "You are in: First floor, north".equals(shown(activity, ZoneMapFragment.class).zoneText.getText().toString())));
        // Laid out for that zone: the web map (modules_map_wearebutton) is told the zone's code once its page has loaded.
        ZoneMapFragment zoneMap = shown(activity, ZoneMapFragment.class);
        assertEquals(android.view.View.VISIBLE, zoneMap.webView.getVisibility());
        shadowOf(zoneMap.webView).getWebViewClient().onPageFinished(zoneMap.webView, shadowOf(zoneMap.webView).getLastLoadedUrl());
        assertEquals("javascript:DTactilApp.establecer_zona('C7Z11');", shadowOf(zoneMap.webView).getLastLoadedUrl());
        // The screen's 30 s zone refresh outlives the test: stopped, so it shows no error over a later test's screens.
        zoneMap.refreshTimer.cancel();
    }
}

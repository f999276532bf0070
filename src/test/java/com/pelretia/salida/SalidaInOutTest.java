package com.pelretia.salida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretia.common.ScpRefreshTest;
import com.pelretia.common.Zenrezo;
import com.pelretia.common.stubs.CommonServerStub;
import com.pelretia.salida.stubs.SalidaServerStub;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.data.repositories.LocationRepositoryImpl;
import com.zenrezo.core.data.repositories.SalidaLauncher;
import com.zenrezo.core.di.AppModule;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.WifiLocationClassifierTest;

/**
 * Job 38: the app starts the in/out SDK (LocationRepositoryImpl.bindLocation: setToken, then SalidaLauncher.initSalida); locations from
 * the platform, with the wifi heard, are decided inside/outside the centre's buildings listed by the
 * Salida server, and each change reaches the app's in/out receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SalidaInOutTest {
    private CommonServerStub common;
    private SalidaServerStub salidaServer;
    private Application context;
    private JsonObject profile;

    private static JsonObject building(long id, String name, String type, double lat, double lng, float radius, boolean calibrated) {
        JsonObject building = new JsonObject();
        building.addProperty("id", id);
        building.addProperty("name", name);
        building.addProperty("type", type);
        building.addProperty("latitude", lat);
        building.addProperty("longitude", lng);
        building.addProperty("radius", radius);
        building.addProperty("calibrated", calibrated);
        return building;
    }

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // The platform starts the manifest's App Startup provider (WorkManager's initializer) before the app.
        unnamed.PlatformStart.startup();
        JsonObject module = new JsonObject();
        module.addProperty("id", "salida");
        module.add("config", new JsonParser().parse(
                "{\"client_id\":\"sdk-client\",\"client_secret\":\"sdk-secret\",\"in_out\":{\"locum\":{\"enabled\":true}}}"));
        JsonArray modules = new JsonArray();
        modules.add(module);
        profile = new JsonObject();
        profile.addProperty("center_id", 7);
        profile.addProperty("bundle_id", context.getPackageName());
        profile.addProperty("app_name", "Centre");
        salidaServer = new SalidaServerStub(0, "sdk-client", "sdk-secret");
        profile.addProperty("endpoint", salidaServer.url());
        profile.add("sdk_modules", modules);
        common = new CommonServerStub(8091, context.getPackageName(), "app-secret", profile);
        salidaServer.addBuilding(building(1, "Centre", "main", 43.2630, -2.9350, 60, true));
        salidaServer.addBuilding(building(2, "Annex", "annex", 43.2700, -2.9400, 40, false));
        salidaServer.setModel(1, WifiLocationClassifierTest.modelJson());
        salidaServer.addZone(1, "P1-FOOD", WifiLocationClassifierTest.INDOOR[0], WifiLocationClassifierTest.INDOOR[1]);
        salidaServer.addZone(1, "P0-HALL", WifiLocationClassifierTest.INDOOR[2]);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        SdkTeardown.closeSdks();
        common.stop();
        salidaServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void locate(double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        // The SDK asks for a fix a minute at most.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The app's own start of the SDK: the stored user's token and email, then LocationRepositoryImpl.bindLocation. */
    private Salida start() throws Exception {
        Zenrezo.init(context, "app-secret");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.getLocalDataSource()
                .setValue(UserLocalDataSource.Companion.getUSER_TOKEN_KEY(), "user-token", cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.getLocalDataSource()
                .setValue(UserLocalDataSource.Companion.getUSER_EMAIL_KEY(), "visitor@example.com", cont));
        LocationRepositoryImpl location = new LocationRepositoryImpl(users, "centre", true, new SalidaLauncher(context));
        Boolean bound = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(location.bindLocation(false), cont));
        assertTrue(bound);
        return Salida.instance;
    }

    @Test
    public void insideByLocationOrWifiModelAndOutsideReachTheAppsReceiver() throws Exception {
        AtomicReference<Salida> created = new AtomicReference<>(start());
        assertTrue(created.get().enabled);
        SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(context);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);

        // An accurate fix within the annex's radius: inside the annex (not calibrated: by location).
        locate(43.2700, -2.9400, 10);
        waitFor(() -> app.getBoolean("inside_any_building", false));
        assertEquals(2, new Gson().fromJson(app.getString("last_inside_building", null), Building.class).getId());
        assertEquals(2, created.get().getLastInBuilding().getId());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the main building greets the visitor.
        assertEquals(0, shadowOf(notifications).size());

        // Far from both buildings: outside.
        locate(43.3000, -2.9000, 10);
        waitFor(() -> !app.getBoolean("inside_any_building", true));
        assertEquals(1, app.getInt("last_inout", 0));

        // A fix too vague to tell (400 m), but the wifi heard is the main building's: its model says inside.
        wifi.setWifiEnabled(true);
        List<ScanResult> scan = new ArrayList<>();
        int level = -50;
        for (String mac : WifiLocationClassifierTest.INDOOR) {
            scan.add(ShadowScanResult.newInstance("Centre", mac, "", level -= 5, 2412));
        }
        shadowOf(wifi).setScanResults(scan);
        locate(43.2655, -2.9350, 400);
        waitFor(() -> app.getBoolean("inside_any_building", false));
        assertEquals(1, new Gson().fromJson(app.getString("last_inside_building", null), Building.class).getId());
        assertEquals("Welcome to Centre", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
        assertTrue(salidaServer.requests.contains("GET /v1/buildings"));
        assertTrue(salidaServer.requests.contains("GET /v1/buildings/1/inout"));
        assertFalse(salidaServer.requests.contains("GET /v1/buildings/2/inout"));

        // The zone is named from the wifi heard: the food court's access points are the strongest.
        AtomicReference<Zone> zone = new AtomicReference<>();
        created.get().getLocationZone(new ZoneLocationListener() {
            public void onZoneLocationReceived(Zone received) { zone.set(received); }
            public void onZoneLocationError(Throwable error) { }
        });
        waitFor(() -> zone.get() != null);
        assertEquals("P1-FOOD", zone.get().getCode());
        assertEquals(1, zone.get().getFloor());
    }

    /** Job 39: a module the server drops stops at the next profile refresh; added back, the app's next start takes it again. */
    @Test
    public void aModuleTheServerDropsStopsAndOneItAddsBackStartsAgain() throws Exception {
        start();
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        JsonArray modules = profile.getAsJsonArray("sdk_modules");
        profile.add("sdk_modules", new JsonArray());
        Data forced = new Data.Builder().putBoolean("force", true).build();
        ScpRefreshTest.runWorker(context, forced);
        waitFor(() -> Salida.instance == null && shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        profile.add("sdk_modules", modules);
        ScpRefreshTest.runWorker(context, forced);
        waitFor(() -> Zenrezo.serviceManager.validServices.contains("salida"));
        assertTrue(start().enabled);
        assertFalse(shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }
}

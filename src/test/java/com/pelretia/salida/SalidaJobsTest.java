package com.pelretia.salida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretia.common.Zenrezo;
import com.pelretia.common.stubs.CommonServerStub;
import com.pelretia.salida.stubs.SalidaServerStub;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.data.repositories.LocationRepositoryImpl;
import com.zenrezo.core.data.repositories.SalidaLauncher;
import com.zenrezo.core.di.AppModule;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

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

import unnamed.AppSettings;
import unnamed.LogRecordStore;
import unnamed.Logger2;
import unnamed.TrackingSession;
import unnamed.VisitEvent;
import unnamed.WifiScanRecord;

/** Job 38's visits and logs: entering then leaving a building records a visit session in the SDK's database and uploads it to the Salida server; a tester's logs follow at the end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SalidaJobsTest {
    private CommonServerStub common;
    private SalidaServerStub salidaServer;
    private Application context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // The platform starts the manifest's App Startup provider (WorkManager's initializer) before the app.
        unnamed.PlatformStart.startup();
        salidaServer = new SalidaServerStub(0, "sdk-client", "sdk-secret");
        salidaServer.addBuilding(building(2, "Annex", 43.2700));
        common = commonServer("");
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** An annex of the centre (40 m), at that latitude on the centre's meridian. */
    private static JsonObject building(long id, String name, double latitude) {
        JsonObject building = new JsonObject();
        building.addProperty("id", id);
        building.addProperty("name", name);
        building.addProperty("type", "annex");
        building.addProperty("latitude", latitude);
        building.addProperty("longitude", -2.9400);
        building.addProperty("radius", 40f);
        building.addProperty("calibrated", false);
        return building;
    }

    /** The common SDK's server, licensing the salida module with its configuration (plus the given entries). */
    private CommonServerStub commonServer(String config) throws Exception {
        JsonObject profile = new JsonParser().parse("{\"center_id\":7,\"app_name\":\"Centre\",\"sdk_modules\":[{\"id\":\"salida\",\"config\":"
                + "{\"client_id\":\"sdk-client\",\"client_secret\":\"sdk-secret\",\"salt\":\"s4lt\"" + config + "}}]}").getAsJsonObject();
        profile.addProperty("bundle_id", context.getPackageName());
        profile.addProperty("endpoint", salidaServer.url());
        return new CommonServerStub(8091, context.getPackageName(), "app-secret", profile);
    }

    @After
    public void tearDown() {
        SdkTeardown.closeSdks();
        common.stop();
        salidaServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void locate(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The app's start of the SDK: the stored user, then LocationRepositoryImpl.bindLocation (setToken, initSalida). */
    private LocationRepositoryImpl start() throws Exception {
        Zenrezo.init(context, "app-secret");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.getLocalDataSource()
                .setValue(UserLocalDataSource.Companion.getUSER_TOKEN_KEY(), "user-token", cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.getLocalDataSource()
                .setValue(UserLocalDataSource.Companion.getUSER_EMAIL_KEY(), "visitor@example.com", cont));
        LocationRepositoryImpl location = new LocationRepositoryImpl(users, "centre", true, new SalidaLauncher(context));
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(location.bindLocation(false), cont)));
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        return location;
    }

    /**
     * Also a walk from the annex straight into the hall next door: the annex's visit goes on until the device has been
     * in the hall for the module's transit time (1 s here), then it ends and the hall's starts.
     */
    @Test
    public void enteringThenLeavingRecordsAVisitAndUploadsIt() throws Exception {
        common.stop();
        common = commonServer(",\"location\":{\"intervals\":{\"transit\":{\"normal\":1000}}}");
        salidaServer.addBuilding(building(3, "Hall", 43.2710));
        start();
        // DBFlow's init in the SDK's start opens the app's database too (the main module's holder).
        assertTrue(context.getDatabasePath("AppDatabase1.db").exists());
        SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(context);

        locate(43.2700, -2.9400);
        waitFor(() -> app.getBoolean("inside_any_building", false));
        List<TrackingSession> sessions = SQLite.select().from(TrackingSession.class).queryList();
        assertEquals(1, sessions.size());
        assertNull(sessions.get(0).endDate);
        String label = sessions.get(0).label;
        assertNotNull(label);
        assertEquals(VisitEvent.Type.START, ((VisitEvent) SQLite.select().from(VisitEvent.class).querySingle()).type);
        long lastInAnnex = System.currentTimeMillis();
        // As in a new process, the tracker holds no building.
        SessionTracker.instance = null;

        locate(43.2710, -2.9400);
        waitFor(() -> Salida.getInstance(context).getLastLocation().getLatitude() > 43.2705);
        assertNull(((TrackingSession) SQLite.select().from(TrackingSession.class).querySingle()).endDate);
        Thread.sleep(1100);
        locate(43.2710, -2.9400);
        // Both ends of the annex's visit reach the server under the session's label.
        waitFor(() -> salidaServer.visits.containsKey(label) && salidaServer.visits.get(label).has("end"));
        JsonObject visit = salidaServer.visits.get(label);
        assertEquals(2, visit.get("building").getAsLong());
        assertTrue(visit.get("start").getAsLong() <= visit.get("end").getAsLong());
        sessions = SQLite.select().from(TrackingSession.class).queryList();
        assertEquals(2, sessions.size());
        assertEquals(visit.get("end").getAsLong(), sessions.get(0).endDate.getTime());
        // The annex's visit ends at its last fix there, and its END broadcast names it.
        assertTrue(sessions.get(0).endDate.getTime() <= lastInAnnex);
        Intent out = shadowOf(context).getBroadcastIntents().stream()
                .filter(intent -> intent.getIntExtra("com.pelretia.salida.in_out", 0) == 1).findFirst().get();
        assertEquals(2, ((Building) out.getSerializableExtra("com.pelretia.salida.building")).getId());
        String next = sessions.get(1).label;
        assertEquals(3, sessions.get(1).building.getId());
        assertNull(sessions.get(1).endDate);
        assertEquals(3, Salida.getInstance(context).getLastInBuilding().getId());

        // The annex's sent events are dropped; a sync still running when the hall's visit ends would take no new one.
        waitFor(() -> SQLite.select().from(VisitEvent.class).queryList().size() == 1 && !SessionTracker.instance.sendingVisits);
        // Leaving the hall ends its visit; the sent events are dropped.
        locate(43.3000, -2.9000);
        waitFor(() -> !app.getBoolean("inside_any_building", true));
        waitFor(() -> salidaServer.visits.containsKey(next) && salidaServer.visits.get(next).has("start")
                && salidaServer.visits.get(next).has("end") && SQLite.select().from(VisitEvent.class).queryList().isEmpty());
        assertEquals(3, salidaServer.visits.get(next).get("building").getAsLong());
    }

    /**
     * Job 38's samples: the wifi heard on each location inside is the visit's sample, so a visit longer than the
     * join time limit (6 s here) stays one session while samples come; they are sent with it when it ends.
     */
    @Test
    public void aLongVisitKeepsItsSessionAndSendsItsWifiSamples() throws Exception {
        common.stop();
        common = commonServer(",\"tracking_session\":{\"join_limit_time\":6000}");
        start();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(List.of(ShadowScanResult.newInstance("Annex", "aa:bb:cc:00:00:02", "", -58, 2412)));
        for (int i = 1; i <= 6; i++) {
            int heard = i;
            Thread.sleep(1500);
            locate(43.2700, -2.9400);
            waitFor(() -> SQLite.select().from(WifiScanRecord.class).queryList().size() == heard);
        }
        List<TrackingSession> sessions = SQLite.select().from(TrackingSession.class).queryList();
        assertEquals(1, sessions.size());
        String label = sessions.get(0).label;
        locate(43.3000, -2.9000);
        waitFor(() -> salidaServer.samples.containsKey(label));
        JsonObject sample = salidaServer.samples.get(label).get(0).getAsJsonObject();
        JsonObject net = sample.getAsJsonArray("trackingValueWifiNets").get(0).getAsJsonObject();
        assertEquals("aa:bb:cc:00:00:02", net.get("mac").getAsString());
        assertEquals(58, net.get("rssi").getAsInt());
        assertEquals(6, salidaServer.samples.get(label).size());
    }

    /** Job 38's logs: when the app stops tracking, a tester's stored SDK logs are sent to the Salida server and leave the device. */
    @Test
    public void stoppingTrackingUploadsATestersLogs() throws Exception {
        LocationRepositoryImpl location = start();
        // A tester's logger with no upload running, whatever an earlier test's SDK threads left in the statics.
        Logger2.backend = null;
        Logger2.queueing = false;
        Logger2.userTester = true;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(location.stopLocation(), cont));
        waitFor(() -> salidaServer.logs.containsKey("mobile") && !Logger2.queueing);
        String sent = salidaServer.logs.get("mobile").get(0);
        assertTrue(sent.contains("Uploading logs before logout..."));
        // The sent file is deleted; only what was logged during the upload is written again.
        File kept = Logger2.backend.logFile;
        assertTrue(!kept.exists() || !new String(Files.readAllBytes(kept.toPath())).contains("Uploading logs before logout..."));
    }

    /**
     * Job 38's tracking permission: the first location of a tracking start reports the permissions and asks the
     * server whether the user may be tracked there; a user it blacklisted (not by its own detection) is not tracked
     * after that, and a non-tester's logs are no longer kept.
     */
    @Test
    public void aUserTheServerBlacklistedIsNoLongerTracked() throws Exception {
        start();
        String user = AppSettings.getInstance(context).token;
        salidaServer.blacklisted.put(user, false);
        SharedPreferences prefs = context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE);
        locate(43.3000, -2.9000);
        waitFor(() -> prefs.getBoolean("user_blacklisted", false) && !Logger2.userTester);
        assertTrue(salidaServer.trackingAsked.get(user).get(0).startsWith("location=[43.3, -2.9, 10.0, "));
        waitFor(() -> salidaServer.permissions.containsKey(user));
        assertEquals("location=1&background=0&accuracy=LOW_INDOOR&sdk_version=3.2.0", salidaServer.permissions.get(user).get(0));

        locate(43.2700, -2.9400);
        shadowOf(Looper.getMainLooper()).idle();
        // The location never reached the detector: the last one it saved is still the first.
        assertEquals(43.3, Salida.getInstance(context).getLastLocation().getLatitude(), 0.001);
        assertEquals(1, salidaServer.trackingAsked.get(user).size());
    }

    /** Job 38's decision logs: with the module's inside_logs on, those kept on the device are sent when tracking starts. */
    @Test
    public void theKeptDecisionLogsAreSentWhenTrackingStarts() throws Exception {
        common.stop();
        common = commonServer(",\"inside_logs\":true");
        new LogRecordStore(context).append(2, "Returning In", 1000L);
        start();
        locate(43.3000, -2.9000);
        waitFor(() -> salidaServer.logs.containsKey("inside"));
        assertTrue(salidaServer.logs.get("inside").get(0).contains("1000 Returning In"));
    }

    /** Job 38's buildings: a list that came empty (the centre had none listed yet) is fetched again on the next fix. */
    @Test
    public void anEmptyBuildingListIsFetchedAgain() throws Exception {
        salidaServer.stop();
        salidaServer = new SalidaServerStub(0, "sdk-client", "sdk-secret");
        common.stop();
        // The module's configuration sends a key as null and a number as text: both are logged and tracking goes on.
        common = commonServer(",\"inside_logs\":null,\"synchronization\":{\"cron_interval\":\"hourly\"}");
        start();
        SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(context);
        locate(43.2700, -2.9400);
        waitFor(() -> InOutBuildingHelper.instance != null && InOutBuildingHelper.instance.buildings != null);
        salidaServer.addBuilding(building(2, "Annex", 43.2700));
        locate(43.2700, -2.9400);
        waitFor(() -> app.getBoolean("inside_any_building", false));
    }

    /** Back in the same building within the join time limit (remote config, 5 min by default): the visit goes on. */
    @Test
    public void reenteringSoonAfterLeavingRejoinsTheSession() throws Exception {
        start();
        SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(context);
        locate(43.2700, -2.9400);
        waitFor(() -> app.getBoolean("inside_any_building", false));
        locate(43.3000, -2.9000);
        waitFor(() -> !app.getBoolean("inside_any_building", true));
        waitFor(() -> SQLite.select().from(VisitEvent.class).queryList().isEmpty());
        locate(43.2700, -2.9400);
        waitFor(() -> app.getBoolean("inside_any_building", false));
        List<TrackingSession> sessions = SQLite.select().from(TrackingSession.class).queryList();
        assertEquals(1, sessions.size());
        assertNull(sessions.get(0).endDate);
        // A rejoined session records no second START.
        assertTrue(SQLite.select().from(VisitEvent.class).queryList().isEmpty());
    }

    /** A visit with no wifi sample for longer than the join time limit (2 s here) ends at the next fix, also in a new process. */
    @Test
    public void aVisitIdlePastTheJoinTimeLimitEndsWhenTheNextOneStarts() throws Exception {
        common.stop();
        common = commonServer(",\"tracking_session\":{\"join_limit_time\":2000}");
        start();
        SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(context);
        locate(43.2700, -2.9400);
        waitFor(() -> app.getBoolean("inside_any_building", false));
        String label = ((TrackingSession) SQLite.select().from(TrackingSession.class).querySingle()).label;
        // As in a new process, the tracker holds no session.
        SessionTracker.instance = null;
        Thread.sleep(2100);
        locate(43.2700, -2.9400);
        waitFor(() -> SQLite.select().from(TrackingSession.class).queryList().size() == 2);
        assertNotNull(((TrackingSession) SQLite.select().from(TrackingSession.class).queryList().get(0)).endDate);
        waitFor(() -> salidaServer.visits.containsKey(label) && salidaServer.visits.get(label).has("end"));
    }
}

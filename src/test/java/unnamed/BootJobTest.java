package unnamed;

import static org.junit.Assert.assertFalse;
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
import android.os.SystemClock;
import android.preference.PreferenceManager;

import androidx.work.Data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretia.common.ScpRefreshTest;
import com.pelretia.common.Zenrezo;
import com.pelretia.common.stubs.CommonServerStub;
import com.pelretia.salida.Salida;
import com.pelretia.salida.SdkTeardown;
import com.pelretia.salida.stubs.SalidaServerStub;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.api.ApiServer;

/**
 * Job 40: after the device boots, the boot broadcast reaches the app's BootCompleteReceiver (as the manifest registers it);
 * with a signed-in user whose data is complete, location is bound again (setToken, then the in/out SDK) and tracking runs,
 * only while the profile licenses the in/out module.
 */
@RunWith(RobolectricTestRunner.class)
public class BootJobTest {
    private ApiServer api;
    private CommonServerStub common;
    private SalidaServerStub salidaServer;

    @After
    public void tearDown() throws Exception {
        PlatformStart.forgetRepositories();
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
        System.clearProperty(AppModule.API_URL_PROPERTY);
        SdkTeardown.closeSdks();
        api.stop();
        common.stop();
        salidaServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void bootBindsLocationAgainForTheSignedInUserWhileLicensed() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The platform starts the manifest's App Startup provider (WorkManager's initializer) before the app.
        PlatformStart.startup();
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
        api.addUser("ane@example.com", "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("ane@example.com").profile.addProperty("eula", true);
        String token = api.tokenFor("ane@example.com");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.getLocalDataSource()
                .setValue(UserLocalDataSource.Companion.getUSER_EMAIL_KEY(), "ane@example.com", cont));

        salidaServer = new SalidaServerStub(0, "sdk-client", "sdk-secret");
        JsonObject building = new JsonObject();
        building.addProperty("id", 2);
        building.addProperty("name", "Annex");
        building.addProperty("type", "annex");
        building.addProperty("latitude", 43.2700);
        building.addProperty("longitude", -2.9400);
        building.addProperty("radius", 40f);
        building.addProperty("calibrated", false);
        salidaServer.addBuilding(building);
        JsonObject profile = new JsonParser().parse("{\"center_id\":7,\"app_name\":\"Centre\",\"sdk_modules\":[{\"id\":\"salida\",\"config\":"
                + "{\"client_id\":\"sdk-client\",\"client_secret\":\"sdk-secret\"}}]}").getAsJsonObject();
        profile.addProperty("bundle_id", context.getPackageName());
        profile.addProperty("endpoint", salidaServer.url());
        common = new CommonServerStub(8091, context.getPackageName(), "app-secret", profile);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // The common SDK as the app starts it with its licence (a hidden value here: the stand-in's secret).
        Zenrezo.init(context, "app-secret");

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The SDK's tracking asks the platform for GPS fixes again.
        waitFor(() -> Salida.instance != null && Salida.instance.enabled
                && !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        // Tracking runs again: a fix inside the annex reaches the app's in/out receiver.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(43.2700);
        location.setLongitude(-2.9400);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(location);
        SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(context);
        waitFor(() -> app.getBoolean("inside_any_building", false));
        assertTrue(salidaServer.requests.contains("GET /v1/buildings"));

        // The server drops the in/out module and the profile refresh stores that; after the next reboot the
        // licence check refuses the module and nothing tracks.
        profile.add("sdk_modules", new JsonArray());
        ScpRefreshTest.runWorker(context, new Data.Builder().putBoolean("force", true).build());
        waitFor(() -> Zenrezo.scpManager.scp.getModules().length == 0);
        SdkTeardown.closeSdks();
        Zenrezo.init(context, "app-secret");
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> Salida.instance != null);
        ShadowLooper.idleMainLooper();
        assertFalse(Salida.instance.enabled);
        assertTrue(shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }
}

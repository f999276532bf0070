package com.pelretia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelretia.common.stubs.CommonServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Job 39: licensed modules only are enabled; a 120 warning header makes the SCP worker refresh at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScpRefreshTest {
    private CommonServerStub server;
    private Application context;
    private JsonObject profile;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // The platform starts the manifest's App Startup provider (WorkManager's initializer) before the app.
        unnamed.PlatformStart.startup();
        JsonObject module = new JsonObject();
        module.addProperty("id", "salida");
        module.add("config", new JsonObject());
        JsonArray modules = new JsonArray();
        modules.add(module);
        profile = new JsonObject();
        profile.addProperty("center_id", 7);
        profile.addProperty("bundle_id", context.getPackageName());
        profile.addProperty("app_name", "Centre");
        profile.addProperty("endpoint", "http://127.0.0.1:8092/");
        profile.add("sdk_modules", modules);
        server = new CommonServerStub(8091, context.getPackageName(), "app-secret", profile);
    }

    @After
    public void tearDown() {
        Zenrezo.closeUserSession();
        Zenrezo.sdkComponents = null;
        unnamed.CommonProvider.instance = null;
        unnamed.CommonDataStore.instance = null;
        server.stop();
    }

    private ZenrezoService service(String id) {
        return new ZenrezoService() {
            public String getIdentifier() { return id; }
            public String getVersion() { return "1"; }
            public void onServiceEnabled(String userId, String config, boolean z) { events.add(id + " enabled"); }
            public void onServiceNotAvailable(String message) { events.add(id + " refused"); }
            public void onUserSessionClosed() { }
        };
    }

    private Data scheduledInput() throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        String id = workManager.getWorkInfosForUniqueWork("CMN-WorkManager").get().get(0).getId().toString();
        // Room refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
    }

    /** The common SDK's scheduled SCP refresh, run now with the given input (as WorkManager runs it). */
    public static void runWorker(Context context, Data input) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        new CronGetScpWorker(context, new WorkerParameters(java.util.UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, workManager.getWorkTaskExecutor(),
                null, null, null)).doWork();
    }

    @Test
    public void licensedModuleOnlyAndWarningHeaderForcesRefresh() throws Exception {
        // The server's answer warns (120) that the profile changed.
        server.warning = "120 - SCP changed";
        Zenrezo.init(context, "app-secret");
        CountDownLatch ready = new CountDownLatch(1);
        Zenrezo.setToken("user-token", "visitor@example.com", new ZenrezoListener() {
            public void onZenrezoUserSessionInitialized() { ready.countDown(); }
            public void onZenrezoError(String message) { }
        });
        assertTrue(ready.await(10, TimeUnit.SECONDS));
        Zenrezo.initService(service("salida"), false);
        Zenrezo.initService(service("beacons"), false);
        assertEquals(List.of("salida enabled", "beacons refused"), events);

        // The session's periodic work is not forced: within the refresh interval it downloads nothing.
        runWorker(context, scheduledInput());
        Thread.sleep(300);
        assertEquals(1, server.requests.size());

        // The server drops the module; the HTTP client hands the 120 warning to WarningHeaderBroadcastReceiver,
        // which replaces the work with a forced one.
        profile.add("sdk_modules", new JsonArray());
        shadowOf(Looper.getMainLooper()).idle();
        Data forced = scheduledInput();
        assertEquals(Boolean.TRUE, forced.getKeyValueMap().get("force"));
        // A forced refresh that fails (four tries) leaves it due, so the next session start forces it again.
        server.refusals = 4;
        runWorker(context, forced);
        for (int i = 0; i < 100 && server.requests.size() < 5; i++) Thread.sleep(50);
        SharedPreferences common = context.getSharedPreferences("COMMON_DATA", Context.MODE_PRIVATE);
        assertTrue(common.getBoolean("SCP_FORCE_DUE", false));
        runWorker(context, forced);
        Intent sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(100);
            for (Intent intent : shadowOf(context).getBroadcastIntents()) {
                if ("com.pelretia.common.SDK_CONFIGURATION".equals(intent.getAction())) sent = intent;
            }
        }
        assertEquals(6, server.requests.size());
        assertEquals("{\"invalid_service\":true}", sent.getStringExtra("salida"));
        assertFalse(common.contains("SCP_FORCE_DUE"));
    }

    /** The 120 warning of the answer that opens the session, heard before the session starts, still forces the refresh. */
    @Test
    public void aWarningHeardBeforeTheSessionStartsStillForcesTheRefresh() throws Exception {
        server.warning = "120 - SCP changed";
        // The answer's body comes a second after its headers: the warning is heard before the session starts.
        server.bodyDelay = 1000;
        Zenrezo.init(context, "app-secret");
        CountDownLatch ready = new CountDownLatch(1);
        Zenrezo.setToken("user-token", "visitor@example.com", new ZenrezoListener() {
            public void onZenrezoUserSessionInitialized() { ready.countDown(); }
            public void onZenrezoError(String message) { }
        });
        for (int i = 0; i < 200 && ready.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(0, ready.getCount());
        assertEquals(Boolean.TRUE, scheduledInput().getKeyValueMap().get("force"));
    }
}

package com.pelretia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelretia.common.stubs.CommonServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The app starts the common SDK: Zenrezo.init with its secret, then setToken with the user's token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZenrezoTest {
    private CommonServerStub server;
    private Context context;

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
        JsonObject profile = new JsonObject();
        profile.addProperty("center_id", 7);
        profile.addProperty("bundle_id", context.getPackageName());
        profile.addProperty("app_name", "Centre");
        profile.addProperty("endpoint", "http://127.0.0.1:8092/");
        profile.add("sdk_modules", modules);
        server = new CommonServerStub(8091, context.getPackageName(), "app-secret", profile);
    }

    @After
    public void tearDown() {
        if (Zenrezo.scpManager != null) {
            Zenrezo.closeUserSession();
        }
        Zenrezo.sdkComponents = null;
        unnamed.CommonProvider.instance = null;
        unnamed.CommonDataStore.instance = null;
        server.stop();
    }

    @Test
    public void tokenSessionStartsWithTheLicensedProfile() throws Exception {
        Zenrezo.init(context, "app-secret");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> result = new AtomicReference<>();
        Zenrezo.setToken("user-token", "visitor@example.com", new ZenrezoListener() {
            @Override
            public void onZenrezoUserSessionInitialized() {
                result.set("ready");
                done.countDown();
            }

            @Override
            public void onZenrezoError(String message) {
                result.set("error " + message);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("ready", result.get());
        assertEquals("/scp", server.requests.get(0));
        assertEquals("http://127.0.0.1:8092/", Zenrezo.scpManager.scp.getEndpoint());
        assertTrue(Zenrezo.currentSession.isAuthenticated());
        assertTrue(Zenrezo.serviceManager.validServices.contains("salida"));
        assertEquals("visitor@example.com",
                context.getSharedPreferences("COMMON_DATA", 0).getString("USER_EMAIL", null));
    }
}

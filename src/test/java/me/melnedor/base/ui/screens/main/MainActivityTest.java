package me.melnedor.base.ui.screens.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.api.ApiServer;

/** The launcher as a user opens it: the Application, then MainActivity_ and its first screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ApiServer api;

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

    private org.robolectric.android.controller.ActivityController<MainActivity_> started;

    /**
     * The screen closes (a sync that answers later asks nothing of it, such as the rater, in the next test's set-up), and
     * the core's repositories go with this test's application.
     */
    @After
    public void forgetRepositories() {
        started.pause().stop().destroy();
        unnamed.PlatformStart.forgetRepositories();
    }

    @Test
    public void withoutATokenTheLauncherOpensTheLoginScreen() {
        // The platform creates the manifest's Facebook provider at start, which initialises the SDK.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        MainActivity_ activity = (started = Robolectric.buildActivity(MainActivity_.class).setup()).get();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
        }
        String shown = shown(activity);
        System.out.println("shown: " + shown);
        assertNotNull(activity);
        assertTrue(shown, shown.contains("Login"));
    }

    @Test
    public void aStartWithATokenTheServerRefusesOpensTheLoginScreen() throws Exception {
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken("a-token-since-revoked", cont));
        unnamed.PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        MainActivity_ activity = (started = Robolectric.buildActivity(MainActivity_.class).setup()).get();
        for (int i = 0; i < 400 && !shown(activity).contains("Login"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(shown(activity), shown(activity).contains("LoginFragment"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
    }

    private static String shown(MainActivity_ activity) {
        StringBuilder shown = new StringBuilder();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown.append(fragment.getClass().getSimpleName()).append(' ');
        }
        return shown.toString();
    }
}

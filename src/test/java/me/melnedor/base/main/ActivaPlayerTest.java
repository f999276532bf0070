package me.melnedor.base.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;
import unnamed.AppFonts;
import unnamed.ChannelRegistry;

/**
 * The manifest's Application as Robolectric starts it: DI, fonts, channels, and the language change.
 * The API setting points at the stand-in before the Application starts, as the start command does.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivaPlayerTest {
    private static ApiServer api;
    private ActivaPlayer app;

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

    @Before
    public void setUp() {
        app = (ActivaPlayer) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        unnamed.PlatformStart.forgetRepositories();
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void startInjectsTheCoreLoadsFontsAndCreatesBothChannelsOnce() {
        assertNotNull(app.core);
        assertNotNull(app.bootstrap);
        assertNotNull(AppFonts.din);
        assertNotNull(AppFonts.futuraBold);
        assertNotNull(AppFonts.latoRegular);
        assertEquals(app, ActivaPlayer.appContext);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel inout = notifications.getNotificationChannel("inout_noti_channel");
        NotificationChannel messages = notifications.getNotificationChannel("message_noti_channel");
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, inout.getImportance());
        assertFalse(inout.shouldVibrate());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, messages.getImportance());
        assertTrue(messages.shouldVibrate());

        // A second start finds both channels and registers none again.
        int registered = ChannelRegistry.channels.size();
        app.onCreate();
        assertEquals(registered, ChannelRegistry.channels.size());
    }

    private final java.util.Set<ApiServer.Hit> hitsBefore = new java.util.HashSet<>();

    private void logIn() throws Exception {
        hitsBefore.addAll(api.hits());
        api.addUser("ane@example.com", "Secret123");
        String token = api.tokenFor("ane@example.com");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
    }

    private static Configuration withLocale(Locale locale) {
        Configuration configuration = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        configuration.locale = locale;
        return configuration;
    }

    /** The user fetches of this test's user (the stand-in lives for the whole class). */
    private List<ApiServer.Hit> userGets() {
        List<ApiServer.Hit> hits = api.hits();
        hits.removeIf(hit -> !hit.path.equals("/v1/user/get") || hitsBefore.contains(hit));
        return hits;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Test
    public void aLanguageChangeFetchesTheUserAgainInTheNewLanguage() throws Exception {
        logIn();
        Locale.setDefault(new Locale("es"));
        app.onConfigurationChanged(withLocale(new Locale("es")));
        waitFor(() -> !userGets().isEmpty());
        List<ApiServer.Hit> gets = userGets();
        assertEquals(1, gets.size());
        assertEquals("es", gets.get(0).params.get("lang").get(0));

        // The same locale again is no change: nothing more is asked.
        app.onConfigurationChanged(withLocale(new Locale("es")));
        Thread.sleep(200);
        assertEquals(1, userGets().size());
    }

    @Test
    public void offlineALanguageChangeOnlyShowsAToast() throws Exception {
        logIn();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        app.onConfigurationChanged(withLocale(new Locale("eu")));
        Thread.sleep(200);
        assertEquals(app.getString(com.rd.sonae.zubiarte.R.string.no_network), ShadowToast.getTextOfLatestToast());
        assertTrue(userGets().isEmpty());
    }

    @Test
    public void withoutAStoredTokenALanguageChangeAsksNothing() throws Exception {
        hitsBefore.addAll(api.hits());
        app.onConfigurationChanged(withLocale(new Locale("fr")));
        Thread.sleep(300);
        assertTrue(userGets().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

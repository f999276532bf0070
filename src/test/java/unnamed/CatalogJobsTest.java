package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.melnedor.base.ui.screens.main.MainActivity_;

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

/** Catalog jobs through the launcher, with a logged-in user, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {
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

    @After
    public void logOut() throws Exception {
        PlatformStart.forgetRepositories();
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
    }

    private MainActivity_ startLoggedIn() throws Exception {
        // A complete profile: the privacy policy and the terms accepted.
        api.addUser("ane@example.com", "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("ane@example.com").profile.addProperty("eula", true);
        api.account("ane@example.com").profile.addProperty("name", "Ane");
        String token = api.tokenFor("ane@example.com");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
        // The platform's start-up providers: Firebase's (with placeholder options; push is a stand-in) and Facebook's.
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        return Robolectric.buildActivity(MainActivity_.class).setup().get();
    }

    /** Runs the main looper until the named screen shows, or 20 s pass (the core answers on its own threads). */
    private static String shownAfterWaiting(MainActivity_ activity, String screen) throws InterruptedException {
        for (int i = 0; i < 800 && !shown(activity).contains(screen); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return shown(activity);
    }

    private static String shown(MainActivity_ activity) {
        StringBuilder shown = new StringBuilder();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown.append(fragment.getClass().getSimpleName()).append(' ');
        }
        return shown.toString();
    }

    @Test
    public void job17_aLoggedInUserWithACompleteProfileLandsOnTheHomeDashboard() throws Exception {
        MainActivity_ activity = startLoggedIn();
        String shown = shownAfterWaiting(activity, "HomeFragment");
        assertTrue(shown, shown.contains("HomeFragment"));
        // The header greets the user and shows the centre's weather (GET /v1/weather).
        HomeFragment home = JobScreens.shown(activity, HomeFragment.class);
        assertTrue(JobScreens.waitFor(() -> "Hello Ane".equals(home.weatherUserName.getText().toString())
                && "Bilbao".equals(home.weatherLocation.getText().toString()) && "14 °C".equals(home.weatherTemperature.getText().toString())));
    }
}

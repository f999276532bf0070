package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;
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

    private org.robolectric.android.controller.ActivityController<MainActivity_> startLoggedIn() throws Exception {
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
        return Robolectric.buildActivity(MainActivity_.class).setup();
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
        org.robolectric.android.controller.ActivityController<MainActivity_> start = startLoggedIn();
        MainActivity_ activity = start.get();
        String shown = shownAfterWaiting(activity, "HomeFragment");
        assertTrue(shown, shown.contains("HomeFragment"));
        // The header greets the user and shows the centre's weather (GET /v1/weather).
        HomeFragment home = JobScreens.shown(activity, HomeFragment.class);
        assertTrue(JobScreens.waitFor(() -> "Hello Ane".equals(home.weatherUserName.getText().toString())
                && "Bilbao".equals(home.weatherLocation.getText().toString()) && "14 °C".equals(home.weatherTemperature.getText().toString())));
        // The centre has no cinema proposals: the home shows no cinema heading.
        assertTrue(JobScreens.waitFor(() -> home.getView().findViewById(R.id.viewCinema).getVisibility() == android.view.View.GONE));

        // A returning user, whose app configuration's welcome now leaves the weather out: the next start syncs the
        // configuration and the catalog, and routes home again once the server's user arrives.
        api.centre().getAsJsonObject("app_config").getAsJsonObject("modules").getAsJsonObject("welcome").addProperty("showWeather", false);
        start.pause().stop().destroy();
        int before = api.hits().size();
        org.robolectric.android.controller.ActivityController<MainActivity_> second = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ next = second.get();
        assertTrue(JobScreens.waitFor(() -> JobScreens.shown(next, HomeFragment.class) != null && reached(before, "/v2/proposal/catalog") && reached(before, "/v1/user/get")));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        HomeFragment again = JobScreens.shown(next, HomeFragment.class);
        // The extra row shows the catalog's proposals that the home shows, whichever of its two answers comes last: the
        // novelties' answer fills the novelties' list only.
        assertTrue(JobScreens.waitFor(() -> again.extraAdapter.getItemCount() == 7));
        CategoryPresenter presenter = again.getPresenter();
        Object[] answers = new Object[2];
        presenter.core.getProposalByCategory((long) next.getResources().getInteger(R.integer.categories_novedades), list -> {
            answers[0] = list;
            return kotlin.Unit.INSTANCE;
        });
        presenter.core.getProposals(list -> {
            answers[1] = list;
            return kotlin.Unit.INSTANCE;
        }, false);
        assertTrue(JobScreens.waitFor(() -> answers[0] != null && answers[1] != null));
        new ListCollector(presenter, new java.util.ArrayList()).invoke(answers[1]);
        new NoveltiesCallback(0, presenter).invoke(answers[0]);
        assertEquals(7, again.extraAdapter.getItemCount());
        new ListCollector(presenter, new java.util.ArrayList()).invoke(answers[1]);
        assertEquals(7, again.extraAdapter.getItemCount());
        // Once a start has stored that configuration (this one fetched it while its home opened on the stored one), the
        // home asks for no weather and shows none.
        assertTrue(JobScreens.waitFor(() -> reached(before, "/v2/centers/app_config")));
        second.pause().stop().destroy();
        int third = api.hits().size();
        MainActivity_ last = Robolectric.buildActivity(MainActivity_.class).setup().get();
        assertTrue(JobScreens.waitFor(() -> JobScreens.shown(last, HomeFragment.class) != null && reached(third, "/v1/user/get")));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals("", JobScreens.shown(last, HomeFragment.class).weatherTemperature.getText().toString());
        assertEquals(android.view.View.GONE, JobScreens.shown(last, HomeFragment.class).getView().findViewById(R.id.weatherData).getVisibility());
        assertFalse(reached(third, "/v1/weather"));
    }

    private static boolean reached(int after, String path) {
        java.util.List<ApiServer.Hit> hits = api.hits();
        return hits.subList(after, hits.size()).stream().anyMatch(hit -> hit.path.equals(path) && hit.status == 200);
    }
}

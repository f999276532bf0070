package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.api.ApiServer;

/** The start part's jobs (menu and top bar, rating, WhatsApp, content sync) through the launcher, logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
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

    /** The launcher's activity that startLoggedIn started, to take it through the steps another screen over it makes. */
    private org.robolectric.android.controller.ActivityController<MainActivity_> started;

    private MainActivity_ startLoggedIn() throws Exception {
        api.addUser("ane@example.com", "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("ane@example.com").profile.addProperty("eula", true);
        String token = api.tokenFor("ane@example.com");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
        // The platform's start-up providers: Firebase's, Facebook's and App Startup's (WorkManager, the wifi SDK).
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        PlatformStart.startup();
        started = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ activity = started.get();
        waitFor(() -> screen(activity).equals("HomeFragment"));
        return activity;
    }

    /** Runs the main looper until done holds, or 20 s pass (the core answers on its own threads). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /** The screen in the main container. */
    private static String screen(MainActivity_ activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return fragment == null ? "" : fragment.getClass().getSimpleName();
    }

    /** What a menu entry opened: the activity it started (or the page it viewed), else the screen in the container. */
    private static String opened(MainActivity_ activity, String expected) {
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        if (started == null || expected.endsWith("Fragment")) {
            return screen(activity);
        }
        return started.getComponent() != null ? started.getComponent().getShortClassName().replaceAll(".*\\.", "") : started.getDataString();
    }

    @Test
    public void job4_eachMenuEntryOfTheAppConfigOpensItsScreen() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        // a centre whose configuration names no privacy page
        api.centre().getAsJsonObject("app_config").add("policiesUrl", com.google.gson.JsonNull.INSTANCE);
        startLoggedIn();
        // A returning user: the menu shows the user stored at the first start.
        MainActivity_ activity = restart();
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");
        int buttons = api.centre().getAsJsonObject("app_config").getAsJsonArray("buttons").size();
        waitFor(() -> menu.menuItems != null && menu.menuItems.size() == buttons);
        assertEquals(buttons, menu.menuItems.size());
        java.util.Map<String, String> expected = new java.util.HashMap<>();
        for (String pair : new String[]{"HOME=HomeFragment", "NEWS=PromotionsFragment", "INFO=YourMallFragment",
                "PROPOSALS=PromotionsFragment", "RESTAURANT=ShopsFragment", "STORES=ShopsFragment", "EVENTS=PromotionsFragment",
                "FIDELIZATION=FidelizationFragment", "VISIT_LIST=VisitListFragment", "SERVICES=ServicesFragment",
                "QR_CAPTURE=QrCaptureFragment_", "VIDEO_CAPTURE=VideoCaptureFragment_", "GYMKHANA=WebviewFragment_",
                "EMOTIONS=EmotionsARCamera", "TALLY=WebviewFragment_", "URL=WebviewFragment_", "EXTERNAL_URL=https://www.example.org/centre", "LOTTERY=LotteryFragment",
                "SEARCH=ShopsFragment", "CATEGORIES=ShopsFragment"}) {
            expected.put(pair.split("=")[0], pair.split("=")[1]);
        }
        // TAO logs in to the venue's hotspot: off its wifi, the dialog says there is no connection.
        for (int i = 0; i < menu.menuItems.size(); i++) {
            String type = menu.menuItems.get(i).button.viewType.name();
            while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
                // What the previous screen started (home opens the tally form).
            }
            AnalyticsHelper.dismissDialog();
            JobScreens.tapMenuRow(activity, i);
            for (int j = 0; j < 40; j++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            if (type.equals("TAO")) {
                assertTrue(AnalyticsHelper.currentDialog != null && AnalyticsHelper.currentDialog.isShowing());
            } else if (type.equals("DELIVERY")) {
                // The user has no phone yet: the delivery page first asks for it.
                assertTrue(AnalyticsHelper.userDataDialog.isShowing());
                AnalyticsHelper.userDataDialog.dismiss();
            } else if (expected.containsKey(type)) {
                assertEquals(type, expected.get(type), opened(activity, expected.get(type)));
            }
            if (type.equals("SEARCH") || type.equals("CATEGORIES")) {
                // Search: all the shops, to search; a category: the shops of the one it names.
                Fragment shops = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                assertEquals(type, type.equals("SEARCH") ? null : 1L, shops.requireArguments().getSerializable("categoryId"));
            }
        }
    }

    @Test
    public void job4_theTopBarsMenuInboxAndBackButtonsDoWhatTheySay() throws Exception {
        MainActivity_ activity = startLoggedIn();
        // Each list (and the profile) sets its own bar: its "Home" goes home; Search's shows the shops' search box.
        for (MenuButton.MenuButtonType type : new MenuButton.MenuButtonType[]{MenuButton.MenuButtonType.SEARCH,
                MenuButton.MenuButtonType.NEWS, MenuButton.MenuButtonType.MY_CLUB}) {
            JobScreens.menu(activity, type);
            waitFor(() -> !screen(activity).equals("HomeFragment"));
            if (type == MenuButton.MenuButtonType.SEARCH) {
                JobScreens.tap(bar(activity).searchButton);
                assertEquals(View.VISIBLE, JobScreens.shown(activity, ShopsFragment.class).searchEditText.getVisibility());
            }
            JobScreens.tap(bar(activity).titleButton);
            waitFor(() -> screen(activity).equals("HomeFragment"));
            assertEquals(type.name(), "HomeFragment", screen(activity));
        }
        me.melnedor.base.ui.commonviews.TopBarView bar = bar(activity);
        int[] drawer = {androidx.drawerlayout.widget.DrawerLayout.STATE_IDLE};
        activity.drawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawer[0] = state;
            }
        });
        JobScreens.tap(bar.leftButton);
        // The drawer opens (it slides while no frame is drawn here).
        waitFor(() -> drawer[0] != androidx.drawerlayout.widget.DrawerLayout.STATE_IDLE);
        assertTrue(drawer[0] == androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING
                || activity.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));
        activity.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START, false);
        JobScreens.tap(bar.notificationButton);
        waitFor(() -> screen(activity).equals("InboxFragment"));
        assertEquals("InboxFragment", screen(activity));
        // The home's bar, now behind the inbox's, keeps its own bell: a count set on it shows there only.
        bar.setBadgeCount(2);
        assertTrue(badge(bar).visible);
        assertFalse(badge(bar(activity)).visible);
        // Its title reads over the light screen under the clear bar.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(bar(activity).title.getCurrentTextColor(), android.graphics.Color.WHITE) >= 4.5);
        JobScreens.tap(bar(activity).leftButton);
        waitFor(() -> screen(activity).equals("HomeFragment"));
        assertEquals("HomeFragment", screen(activity));
    }

    private static BadgeDrawable badge(me.melnedor.base.ui.commonviews.TopBarView bar) {
        return (BadgeDrawable) ((android.graphics.drawable.LayerDrawable) bar.notificationButton.getDrawable()).findDrawableByLayerId(R.id.ic_badge);
    }

    private static me.melnedor.base.ui.commonviews.TopBarView bar(MainActivity_ activity) {
        return (me.melnedor.base.ui.commonviews.TopBarView) activity.getSupportActionBar().getCustomView();
    }

    /** Starts the launcher again, as a user reopening the app (the stored content stays). */
    private static MainActivity_ restart() throws InterruptedException {
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        waitFor(() -> screen(activity).equals("HomeFragment"));
        return activity;
    }

    private static boolean hit(String path, int after) {
        List<ApiServer.Hit> hits = api.hits();
        return hits.subList(Math.min(after, hits.size()), hits.size()).stream().anyMatch(h -> h.path.equals(path) && h.status == 200);
    }

    private static int proposalRows() {
        try (Cursor rows = AppModule.INSTANCE.provideDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT id FROM proposal")) {
            return rows.getCount();
        }
    }

    @Test
    public void job37_aStartFetchesTheAppConfigAndTheStoredConfigsCatalogIntoRoom() throws Exception {
        int before = api.hits().size();
        startLoggedIn();
        waitFor(() -> hit("/v2/centers/app_config", before));
        assertTrue(hit("/v2/centers/app_config", before));
        // The next start syncs the catalog that the stored configuration names.
        int second = api.hits().size();
        restart();
        waitFor(() -> hit("/v2/proposal/catalog", second) && proposalRows() > 0);
        assertTrue(hit("/v2/proposal/catalog", second));
        int served = api.centre().getAsJsonObject("catalog").getAsJsonObject("proposals").getAsJsonArray("proposals").size();
        assertEquals(served, proposalRows());
    }

    @Test
    public void job37_aFirstSessionAfterALoginSyncsTheCatalogAndTheHomeShowsItWithNoLoadingLeft() throws Exception {
        api.addUser("jon@example.com", "Secret456").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("jon@example.com").profile.addProperty("eula", true);
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        PlatformStart.startup();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        waitFor(() -> screen(activity).equals("LoginFragment"));
        View email = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        ((EditText) email.findViewById(R.id.login_username)).setText("jon@example.com");
        JobScreens.tap(email.findViewById(R.id.login_button));
        waitFor(() -> screen(activity).equals("PasswordScreenFragment"));
        View password = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        ((EditText) password.findViewById(R.id.password1)).setText("Secret456");
        int login = api.hits().size();
        JobScreens.tap(password.findViewById(R.id.login_password_button));
        waitFor(() -> screen(activity).equals("HomeFragment"));
        // The session's sync ran after the login: the user, the catalog, and the home shows the catalog's proposals.
        assertTrue(hit("/v2/centers/app_config", login));
        assertTrue(hit("/v1/user/get", login));
        assertTrue(hit("/v2/proposal/catalog", login));
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        waitFor(() -> !home.extraProposals.isEmpty());
        assertTrue(!home.extraProposals.isEmpty());
        // The loading shown while the home's rows load is gone once they answered.
        waitFor(() -> MenuActions.progressDialog == null);
        assertTrue(MenuActions.progressDialog == null);
    }

    @Test
    public void job5_afterASyncedStartTheRaterShowsOnceAndItsButtonOpensTheStorePage() throws Exception {
        MainActivity_ first = startLoggedIn();
        MainActivity_ second = restart();
        waitFor(() -> rater(first) != null || rater(second) != null);
        com.stepstone.apprating.AppRatingDialogFragment rater = rater(first) != null ? rater(first) : rater(second);
        MainActivity_ host = (MainActivity_) rater.requireActivity();
        JobScreens.tap(((androidx.appcompat.app.AlertDialog) rater.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        Intent store = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        // Once asked, the user is not asked again.
        int before = api.hits().size();
        MainActivity_ third = restart();
        waitFor(() -> hit("/v2/proposal/catalog", before));
        ShadowLooper.idleMainLooper();
        assertEquals(null, rater(third));
    }

    private static com.stepstone.apprating.AppRatingDialogFragment rater(MainActivity_ activity) {
        return (com.stepstone.apprating.AppRatingDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rater");
    }

    @Test
    public void job6_theWhatsappButtonShowsFromTheSyncedStartWhenItsModuleIsOnAndTheCentreHasANumber() throws Exception {
        // The first start's sync brings the configuration (its module on) and the centre's number: the button shows.
        MainActivity_ first = startLoggedIn();
        waitFor(() -> first.whatsappButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, first.whatsappButton.getVisibility());
        JobScreens.tap(first.whatsappButton);
        Intent whatsapp = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertTrue(whatsapp.getDataString(), whatsapp.getDataString().startsWith("https://wa.me/+34600000000?text="));
        // The video entry hides it (the camera covers the app); the back key out of it shows the same home, and the button.
        JobScreens.menu(first, MenuButton.MenuButtonType.VIDEO_CAPTURE);
        assertEquals(View.GONE, first.whatsappButton.getVisibility());
        started.pause().stop();
        started.restart().resume();
        assertEquals("HomeFragment", screen(first));
        waitFor(() -> first.whatsappButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, first.whatsappButton.getVisibility());

        // The configuration turns the module off: after that start's sync the button is hidden.
        com.google.gson.JsonObject module = api.centre().getAsJsonObject("app_config").getAsJsonObject("modules").getAsJsonObject("support_whatsapp");
        module.addProperty("enabled", false);
        assertEquals(View.GONE, restartSynced().whatsappButton.getVisibility());
        module.addProperty("enabled", true);

        // A centre without a number: after that start's sync the button stays hidden.
        api.centre().getAsJsonObject("catalog").add("whatsapp_phone", com.google.gson.JsonNull.INSTANCE);
        assertEquals(View.GONE, restartSynced().whatsappButton.getVisibility());
    }

    /** Starts the launcher again and waits until that start's catalog sync has answered and been stored. */
    private static MainActivity_ restartSynced() throws InterruptedException {
        int before = api.hits().size();
        MainActivity_ activity = restart();
        waitFor(() -> hit("/v2/proposal/catalog", before));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return activity;
    }
}

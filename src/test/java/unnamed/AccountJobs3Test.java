package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordScreenFragment;
import me.melnedor.base.ui.screens.main.MainActivity_;
import me.melnedor.base.ui.screens.webview.WebviewFragment_;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.api.Account;
import standin.api.ApiServer;

/** Account jobs 13 (log out from the menu) and 14 (delivery asks for a missing phone), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobs3Test {
    private static ApiServer api;
    private static org.robolectric.android.controller.ActivityController<MainActivity_> shown;

    @BeforeClass
    public static void startApi() {
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
    }

    @AfterClass
    public static void stopApi() {
        shown = null;
        System.clearProperty(AppModule.API_URL_PROPERTY);
        api.stop();
    }

    /** The core's repositories go with this test's application. */
    @After
    public void forgetRepositories() {
        PlatformStart.forgetRepositories();
    }

    /** A user with a complete profile (and no phone); the app started with its session or signed out. */
    private static MainActivity_ launch(String email, boolean signedIn) throws Exception {
        Account account = api.addUser(email, "secret1");
        account.profile.addProperty("name", "Ane");
        account.profile.addProperty("accepted_gdpr_disclaimer", true);
        account.profile.addProperty("eula", true);
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
        if (signedIn) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(api.tokenFor(email), cont));
        }
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        if (signedIn) {
            // A returning user: the first start stores the app configuration that the slide menu lists.
            start(email, true);
        }
        return start(email, signedIn);
    }

    /** The launcher started (again, for a returning user); signed out, the user logs in with password. */
    private static MainActivity_ start(String email, boolean signedIn) throws Exception {
        if (shown != null) {
            shown.pause().stop().destroy();
        }
        shown = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ activity = shown.get();
        if (!signedIn) {
            View login = await(activity, LoginFragment.class).getView();
            ((EditText) login.findViewById(R.id.login_username)).setText(email);
            JobScreens.tap(login.findViewById(R.id.login_button));
            View password = await(activity, PasswordScreenFragment.class).getView();
            ((EditText) password.findViewById(R.id.password1)).setText("secret1");
            JobScreens.tap(password.findViewById(R.id.login_password_button));
        }
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_HOME") != null);
        await(activity, HomeFragment.class);
        // the start's user requests answered (each home show reloads the menu), as before a user's tap
        long settle = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settle);
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Fragment> T await(MainActivity_ activity, Class<T> type) throws InterruptedException {
        Fragment[] found = {null};
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName() + " shown", found[0]);
        return type.cast(found[0]);
    }

    /** Taps the slide menu's entry of this type, as its row does. */
    private static void menu(MainActivity_ activity, MenuButton.MenuButtonType type) throws InterruptedException {
        JobScreens.menu(activity, type);
    }

    private static void answerDialog(String label) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && label.contentEquals(button.getText())) {
                JobScreens.tap(button);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    @Test
    public void job13_menuLogOutAfterConfirmationReturnsToLoginWithoutSession() throws Exception {
        MainActivity_ activity = launch("outgoing@example.com", true);
        String[] token = {"unset"};
        // the confirmation's no keeps the session
        menu(activity, MenuButton.MenuButtonType.LOGOUT);
        answerDialog(activity.getString(R.string.session_close_confirmation_no));
        await(activity, HomeFragment.class);
        activity.coreWrapper.getUserToken(t -> {
            token[0] = t;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !"unset".equals(token[0]));
        assertEquals("outgoing@example.com", api.accountForToken(token[0]).email);

        menu(activity, MenuButton.MenuButtonType.LOGOUT);
        answerDialog(activity.getString(R.string.session_close_confirmation_yes));
        await(activity, LoginFragment.class);
        token[0] = "unset";
        activity.coreWrapper.getUserToken(t -> {
            token[0] = t;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !"unset".equals(token[0]));
        assertNull(token[0]);
    }

    /** Log-out after two shop details were opened from the directory: back on the login brings none of the session's screens. */
    @Test
    public void job13_afterLogOutBackBringsNoScreenOfTheSession() throws Exception {
        MainActivity_ activity = launch("twodetails@example.com", true);
        for (int i = 0; i < 2; i++) {
            menu(activity, MenuButton.MenuButtonType.SEARCH);
            waitFor(() -> JobScreens.shown(activity, ShopsFragment.class) != null
                    && JobScreens.shown(activity, ShopsFragment.class).shopsList.findViewHolderForAdapterPosition(0) != null);
            JobScreens.tap(JobScreens.shown(activity, ShopsFragment.class).shopsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header));
            await(activity, ShopDetailsFragment.class);
        }
        menu(activity, MenuButton.MenuButtonType.LOGOUT);
        answerDialog(activity.getString(R.string.session_close_confirmation_yes));
        await(activity, LoginFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(JobScreens.shown(activity, ShopsFragment.class));
        assertNull(JobScreens.shown(activity, ShopDetailsFragment.class));
    }

    /** Taps DELIVERY for a user without phone, fills the dialog; the phone is saved and the next tap opens the page. */
    private static void deliveryAsksThenOpens(MainActivity_ activity, String email) throws Exception {
        menu(activity, MenuButton.MenuButtonType.DELIVERY);
        AlertDialog dialog = AnalyticsHelper.userDataDialog;
        assertTrue("user data dialog", dialog != null && dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.nameEdittext).getVisibility());
        ((EditText) dialog.findViewById(R.id.phoneEdittext)).setText("944000111");
        int before = api.hits().size();
        JobScreens.tap(dialog.findViewById(R.id.savaBtn));
        // the stand-in records the hit after it stored the phone
        assertTrue(JobScreens.waitFor(() -> api.hits().subList(before, api.hits().size()).stream().anyMatch(h -> h.path.equals("/v1/user/set") && h.status == 200)));
        assertEquals("944000111", api.account(email).field("phone"));
        assertEquals("Ane", api.account(email).field("name"));
        assertTrue(!dialog.isShowing());

        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // what earlier screens started
        }
        menu(activity, MenuButton.MenuButtonType.DELIVERY);
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("delivery page opened", page);
        assertEquals(WebviewFragment_.class.getName(), page.getComponent().getClassName());
        assertEquals("DELIVERY", page.getStringExtra("type"));
    }

    @Test
    public void job14_deliveryAsksAMissingPhoneAfterAPasswordLoginAndForAReturningUser() throws Exception {
        deliveryAsksThenOpens(launch("firsttime@example.com", false), "firsttime@example.com");
        // a returning user: the app opened before stored the user
        launch("returning@example.com", true);
        deliveryAsksThenOpens(start("returning@example.com", true), "returning@example.com");
    }
}

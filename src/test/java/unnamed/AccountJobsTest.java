package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.di.AppModule;

import java.util.function.BooleanSupplier;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordScreenFragment;
import me.melnedor.base.ui.screens.main.MainActivity_;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.api.ApiServer;

/** Account jobs as a user does them, from the launcher's login screen against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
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

    /** The core's repositories go with this test's application. */
    @After
    public void forgetRepositories() {
        PlatformStart.forgetRepositories();
    }

    private static MainActivity_ launch() {
        return launch(LoginFragment.class);
    }

    private static MainActivity_ launch(Class<? extends Fragment> first) {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        PlatformStart.firebase();
        android.content.Context app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // the stored session lives as long as the process: start each job signed out
        AppModule.INSTANCE.provideAuthLocalDataSource(app).clear();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        waitFor(() -> shown(activity, first) != null);
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Fragment> T shown(MainActivity_ activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static PasswordScreenFragment enterEmail(MainActivity_ activity, String email) {
        View login = shown(activity, LoginFragment.class).getView();
        ((EditText) login.findViewById(R.id.login_username)).setText(email);
        JobScreens.tap(login.findViewById(R.id.login_button));
        waitFor(() -> shown(activity, PasswordScreenFragment.class) != null);
        PasswordScreenFragment password = shown(activity, PasswordScreenFragment.class);
        assertTrue("password screen shown", password != null);
        return password;
    }

    @Test
    public void job7_emailEntryLeadsARegisteredUserToLoginAndANewOneToRegister() {
        api.addUser("known@example.com", "secret1");
        PasswordScreenFragment known = enterEmail(launch(), "known@example.com");
        assertEquals(View.GONE, known.getView().findViewById(R.id.password2).getVisibility());

        PasswordScreenFragment unknown = enterEmail(launch(), "new@example.com");
        assertEquals(View.VISIBLE, unknown.getView().findViewById(R.id.password2).getVisibility());
        assertTrue(api.hits().stream().anyMatch(h -> h.path.equals("/v1/user/exists") && h.status == 404));
    }

    @Test
    public void job8_passwordLoginOpensHomeAndKeepsTheSession() {
        // a complete profile: the slide menu stores the signed-in user, which later tests' starts read first
        api.addUser("member@example.com", "secret8").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("member@example.com").profile.addProperty("eula", true);
        // a field the user never set answers null
        api.account("member@example.com").profile.add("last_name", com.google.gson.JsonNull.INSTANCE);
        MainActivity_ activity = launch();
        com.zenrezo.core.CoreWrapper core = shown(activity, LoginFragment.class).coreWrapper;
        View password = enterEmail(activity, "member@example.com").getView();
        // a wrong password: the code's message on the password screen
        ((EditText) password.findViewById(R.id.password1)).setText("wrong8");
        JobScreens.tap(password.findViewById(R.id.login_password_button));
        String wrong = activity.getString(R.string.login_wrong_password);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && wrong.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertTrue("wrong password told", ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((EditText) password.findViewById(R.id.password1)).setText("secret8");
        JobScreens.tap(password.findViewById(R.id.login_password_button));
        waitFor(() -> shown(activity, HomeFragment.class) != null);
        assertTrue("home shown", shown(activity, HomeFragment.class) != null);
        assertTrue(api.hits().stream().anyMatch(h -> h.path.equals("/v1/user/login") && h.status == 200));

        // the token the server issued is the one the app keeps
        String[] kept = new String[1];
        core.getUserToken(token -> {
            kept[0] = token;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> kept[0] != null);
        assertTrue("token kept: " + kept[0], kept[0] != null && api.accountForToken(kept[0]) != null);
    }

    @Test
    public void job9_aPrivacyLinkWhenTheConfigurationNamesNoPageLeavesTheRegisterScreen() {
        // a centre whose configuration names no privacy page
        api.centre().getAsJsonObject("app_config").add("policiesUrl", com.google.gson.JsonNull.INSTANCE);
        MainActivity_ activity = launch();
        PasswordScreenFragment register = enterEmail(activity, "nopage@example.com");
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the login screen started (its video)
        }
        // the underlined words' link, touched: no page opens and nothing fails, on any thread
        Throwable[] failed = {null};
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> failed[0] = error);
        android.text.Spanned policy = (android.text.Spanned) register.policyText.getText();
        policy.getSpans(0, policy.length(), android.text.style.ClickableSpan.class)[0].onClick(register.policyText);
        long settle = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settle);
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertEquals(null, failed[0]);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(register.isResumed());
    }
}

package me.melnedor.base.ui.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rd.sonae.zubiarte.R;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.api.ApiServer;
import unnamed.JobScreens;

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
     * the core's repositories go with this test's application, and so does the signed-in user.
     */
    @After
    public void forgetRepositories() throws Exception {
        started.pause().stop().destroy();
        unnamed.PlatformStart.forgetRepositories();
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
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

        // The user signs in again, a wrong password first (refused while the old token is still sent): the login's
        // token ends the refused session, so a later start whose user request fails stays on the home.
        api.addUser("ane@example.com", "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("ane@example.com").profile.addProperty("eula", true);
        View login = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        ((EditText) login.findViewById(R.id.login_username)).setText("ane@example.com");
        JobScreens.tap(login.findViewById(R.id.login_button));
        JobScreens.waitFor(() -> shown(activity).contains("PasswordScreenFragment"));
        View password = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        ((EditText) password.findViewById(R.id.password1)).setText("Wrong123");
        JobScreens.tap(password.findViewById(R.id.login_password_button));
        String wrong = activity.getString(R.string.login_wrong_password);
        JobScreens.waitFor(() -> wrong.equals(String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((EditText) password.findViewById(R.id.password1)).setText("Secret123");
        JobScreens.tap(password.findViewById(R.id.login_password_button));
        JobScreens.waitFor(() -> shown(activity).contains("HomeFragment"));
        // A returning start makes one home, though the user answers stored and from the server (or retried when it fails).
        for (int status : new int[]{200, 500}) {
            api.refuse("/v1/user/get", status == 500 ? 500 : 0);
            started.pause().stop().destroy();
            int before = api.hits().size();
            int[] homes = {0};
            started = Robolectric.buildActivity(MainActivity_.class);
            started.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle state) {
                    if (fragment instanceof unnamed.HomeFragment) homes[0]++;
                }
            }, false);
            started.setup();
            // The user request (and its three retries when it fails) answered; then the start's outcome has shown.
            JobScreens.waitFor(() -> api.hits().subList(before, api.hits().size()).stream()
                    .filter(h -> h.path.equals("/v1/user/get") && h.status == status).count() >= (status == 500 ? 4 : 1));
            for (int i = 0; i < 40; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(1, homes[0]);
        }
        api.refuse("/v1/user/get", 0);
        MainActivity_ again = started.get();
        assertTrue(shown(again), shown(again).contains("HomeFragment") && !shown(again).contains("LoginFragment"));
    }

    private static String shown(MainActivity_ activity) {
        StringBuilder shown = new StringBuilder();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown.append(fragment.getClass().getSimpleName()).append(' ');
        }
        return shown.toString();
    }
}

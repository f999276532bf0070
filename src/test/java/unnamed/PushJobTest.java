package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import me.melnedor.base.services.FirebaseMessagingService;
import me.melnedor.base.ui.screens.main.MainActivity_;
import standin.api.ApiServer;

/** Job 28: a data push becomes a notification that opens the app on the proposal it names; the app stays there. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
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
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
    }

    /** The service gets a data push naming this proposal; the intent its notification opens. */
    private static Intent push(FirebaseMessagingService service, String proposalId, String pushId) {
        Bundle data = new Bundle();
        data.putString("title", "Rebajas " + pushId);
        data.putString("message", "Todo al 50%");
        data.putString("proposal_id", proposalId);
        data.putString("push_id", pushId);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = Shadows.shadowOf(manager).getNotification(FirebaseMessagingService.notificationId);
        assertNotNull(notification);
        assertEquals("Rebajas " + pushId, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Todo al 50%", notification.extras.getString(Notification.EXTRA_TEXT));
        return Shadows.shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aTappedPushOpensTheAppOnTheProposalItNamesAndStaysThere() throws Exception {
        api.addUser("ane@example.com", "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("ane@example.com").profile.addProperty("eula", true);
        String token = api.tokenFor("ane@example.com");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.rd.sonae.zubiarte.com.squareup.picasso");

        // A returning user: an earlier start stored the app configuration.
        org.robolectric.android.controller.ActivityController<MainActivity_> first = Robolectric.buildActivity(MainActivity_.class).setup();
        JobScreens.waitFor(() -> JobScreens.shown(first.get(), HomeFragment.class) != null);
        first.pause().stop().destroy();

        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        push(service, "1001", "7");
        // A later push: its notification opens what it names.
        Intent opens = push(service, "1004", "8");
        assertEquals(MainActivity_.class.getName(), opens.getComponent().getClassName());
        assertEquals("1004", opens.getStringExtra("proposal_id"));
        assertEquals("8", opens.getStringExtra("push_id"));

        int before = api.hits().size();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class, opens).setup().get();
        // The start routes (home, the proposal) and settles once the server's user has come.
        JobScreens.waitFor(() -> api.hits().subList(before, api.hits().size()).stream()
                .anyMatch(hit -> hit.path.equals("/v1/user/get") && hit.status == 200));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        InjectableFragment detail = JobScreens.shown(activity, InjectableFragment.class);
        assertNotNull(detail);
        assertEquals(1004L, detail.proposalId);
        // Back leaves the proposal for home.
        activity.getSupportFragmentManager().popBackStack();
        assertTrue(JobScreens.waitFor(() -> JobScreens.shown(activity, HomeFragment.class) != null));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zenrezo.core.di.AppModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import me.melnedor.base.services.FirebaseMessagingService;
import me.melnedor.base.ui.screens.main.MainActivity_;
import standin.api.ApiServer;

/** Job 28: a data push becomes a notification that opens the app on the proposal it names. */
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

    @Test
    public void aPushPostsANotificationThatOpensTheProposalItNames() {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("title", "Rebajas");
        data.putString("message", "Todo al 50%");
        data.putString("proposal_id", "42");
        data.putString("push_id", "7");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = Shadows.shadowOf(manager).getNotification(FirebaseMessagingService.notificationId);
        assertNotNull(notification);
        assertEquals("Rebajas", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Todo al 50%", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity_.class.getName(), opens.getComponent().getClassName());
        assertEquals("42", opens.getStringExtra("proposal_id"));
        assertEquals("7", opens.getStringExtra("push_id"));
    }
}

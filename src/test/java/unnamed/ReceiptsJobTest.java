package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import me.melnedor.base.ui.screens.main.MainActivity_;
import standin.api.ApiServer;

/** Job 35: a logged-in user's receipts of a campaign, and of every campaign ("my receipts"), listed from GET /v1/receipts, and the error a refused list shows. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsJobTest {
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

    private static void sendReceipt(String token, long campaignId, String code) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(api.baseUrl() + "v1/receipts").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + token);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("campaign_id=" + campaignId + "&code=" + code + "&price=25.5&date=2025-06-01").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void myReceiptsListShowsTheCampaignsReceiptsFromTheApi() throws Exception {
        // A complete profile (privacy policy and terms accepted), so the start routing lands on home.
        api.addUser("ane@example.com", "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("ane@example.com").profile.addProperty("eula", true);
        String token = api.tokenFor("ane@example.com");
        sendReceipt(token, 1, "T-1001");
        sendReceipt(token, 1, "T-1002");
        sendReceipt(token, 2, "T-2001");
        api.validateReceipt(api.receipts().get(2).id);
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));

        // The platform's start-up providers: Firebase's (with placeholder options; push is a stand-in) and Facebook's.
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        for (int i = 0; i < 800 && activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_HOME") == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(2, receiptsShown(activity, 1L));
        // "My receipts" (no campaign): every campaign's, the validated one among them.
        assertEquals(3, receiptsShown(activity, 0L));

        // refused (the session is no longer valid): the screen's error dialog shows
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken("not-a-token", cont));
        FragmentNavigator.showCampaignTickets(activity, 1L);
        String error = activity.getString(com.rd.sonae.zubiarte.R.string.error_generic_message);
        for (int i = 0; i < 800 && (ShadowAlertDialog.getLatestAlertDialog() == null
                || !error.equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(error, String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    private static int receiptsShown(MainActivity_ activity, long campaignId) throws Exception {
        FragmentNavigator.showCampaignTickets(activity, campaignId);
        RecyclerView list = null;
        for (int i = 0; i < 800; i++) {
            ShadowLooper.idleMainLooper();
            UserTicketListFragment shown = (UserTicketListFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("FRAGMENT_TAG_USER_TICKET_LIST");
            list = shown == null ? null : shown.findViewById(com.rd.sonae.zubiarte.R.id.store_ticket_list);
            if (list != null && shown.campaignId == campaignId && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                break;
            }
            Thread.sleep(25);
        }
        assertNotNull(list);
        assertNotNull(list.getAdapter());
        // The rows are laid out (each binds its receipt's state).
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        return list.getAdapter().getItemCount();
    }
}

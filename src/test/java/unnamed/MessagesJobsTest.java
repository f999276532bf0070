package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.domain.poko.User;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;
import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.melnedor.base.services.FirebaseMessagingService;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity_;
import me.melnedor.base.ui.screens.qr.QrCaptureFragment_;
import me.melnedor.base.ui.screens.qr.QrCaptureStayFragment_;
import me.melnedor.base.ui.screens.stays.StayFragment;
import me.melnedor.base.ui.screens.stays.StayFragment_;
import me.melnedor.base.ui.screens.video.VideoPlayerLoginActivity_;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;
import standin.calendar.CalendarProviderStandIn;

/** Messages jobs (inbox, push, QR scan and its action, shop stays, the tally form, the login player) through the launcher, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {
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
        return startLoggedIn(null);
    }

    /** A returning user signed in opens the app (with this intent, if one is given), waited until the start settles. */
    private MainActivity_ startLoggedIn(Intent opens) throws Exception {
        api.addUser("ane@example.com", "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("ane@example.com").profile.addProperty("eula", true);
        String token = api.tokenFor("ane@example.com");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.rd.sonae.zubiarte.com.squareup.picasso");
        // A returning user: the first start stores the app configuration that the slide menu lists.
        org.robolectric.android.controller.ActivityController<MainActivity_> first = Robolectric.buildActivity(MainActivity_.class).setup();
        waitFor(() -> fragment(first.get(), HomeFragment.class) != null);
        first.pause().stop().destroy();
        int before = api.hits().size();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class, opens).setup().get();
        // The start routes again (home) once the server's user arrives: screens open after that.
        waitFor(() -> (opens != null || fragment(activity, HomeFragment.class) != null) && api.hits().subList(before, api.hits().size()).stream()
                .anyMatch(hit -> hit.path.equals("/v1/user/get") && hit.status == 200));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return activity;
    }

    /** Runs the main looper until the condition holds, or 20 s pass (the core answers on its own threads). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 800 && !condition.call(); i++) {
            // The main looper's clock moves on too, so the screens' layout passes (frames) run.
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Fragment> T fragment(MainActivity_ activity, Class<T> type) {
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown) && shown.isResumed()) {
                return type.cast(shown);
            }
        }
        return null;
    }

    /** Job 27: the inbox (home's notifications button) lists the messages stored with the catalog; a row shares its message, adds its event to the calendar and opens it. */
    @Test
    public void job27_theInboxListsTheStoredMessagesOpensAndSharesThem() throws Exception {
        // FileProvider keeps its roots per authority for the whole process: drop those of earlier tests' folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        // One message the centre sent without a description.
        api.centre().getAsJsonObject("catalog").getAsJsonObject("proposals").getAsJsonArray("proposals").get(5).getAsJsonObject().addProperty("description", "");
        MainActivity_ activity = startLoggedIn();
        // The catalog the login downloads (PasswordFragment): the messages the centre sent for the inbox.
        boolean[] stored = {false};
        activity.coreWrapper.getCatalog(done -> { stored[0] = true; return kotlin.Unit.INSTANCE; }, error -> kotlin.Unit.INSTANCE);
        waitFor(() -> stored[0]);
        // The home's top bar: its notifications button opens the inbox.
        JobScreens.tap(((TopBarView) activity.getSupportActionBar().getCustomView()).notificationButton);
        waitFor(() -> fragment(activity, me.melnedor.base.ui.screens.inbox.InboxFragment.class) != null);
        RecyclerView list = fragment(activity, me.melnedor.base.ui.screens.inbox.InboxFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertNotNull(list.getAdapter());
        assertEquals(7, list.getAdapter().getItemCount());

        View row = list.getChildAt(0);
        JobScreens.tap(row.findViewById(R.id.promotionShareImage));
        Intent[] chooser = {null};
        waitFor(() -> {
            // Other screens may have started something before (the start's own intents): the share sheet is the chooser.
            for (Intent started = Shadows.shadowOf(activity).getNextStartedActivity(); started != null && chooser[0] == null;
                    started = Shadows.shadowOf(activity).getNextStartedActivity()) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started : null;
            }
            return chooser[0] != null;
        });
        assertNotNull(chooser[0]);
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The first row: the unread message of lowest position.
        assertEquals("20% en toda la tienda", share.getStringExtra(Intent.EXTRA_SUBJECT));

        // Add to the calendar (an event's row): the device calendar gets it once, in the user's calendar.
        ContentValues own = new ContentValues();
        own.put(CalendarContract.Calendars.ACCOUNT_NAME, "ane@example.com");
        own.put(CalendarContract.Calendars.OWNER_ACCOUNT, "ane@example.com");
        long calendarId = ContentUris.parseId(activity.getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, own));
        Callable<String> concerts = () -> {
            try (Cursor c = activity.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events.CALENDAR_ID},
                    CalendarContract.Events.TITLE + " = ?", new String[]{"Concierto de verano"}, null)) {
                StringBuilder ids = new StringBuilder();
                while (c.moveToNext()) {
                    ids.append(c.getLong(0)).append(' ');
                }
                return ids.toString().trim();
            }
        };
        list.scrollToPosition(3);
        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        View concert = list.findViewHolderForAdapterPosition(3).itemView;
        JobScreens.tap(concert.findViewById(R.id.promotionsCalendarImage));
        Callable<String> told = () -> ShadowAlertDialog.getLatestAlertDialog() == null ? ""
                : String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        waitFor(() -> told.call().equals(activity.getString(R.string.view_proposal_event_added)));
        assertEquals(activity.getString(R.string.view_proposal_event_added), told.call());
        assertEquals(String.valueOf(calendarId), concerts.call());
        // A second tap finds it there: nothing is added, the error is shown.
        JobScreens.tap(concert.findViewById(R.id.promotionsCalendarImage));
        waitFor(() -> told.call().equals(activity.getString(R.string.view_proposal_event_not_added)));
        assertEquals(activity.getString(R.string.view_proposal_event_not_added), told.call());
        assertEquals(String.valueOf(calendarId), concerts.call());

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        JobScreens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eventImage));
        waitFor(() -> fragment(activity, ProposalDetailFragment.class) != null);
        assertEquals(1001L, fragment(activity, ProposalDetailFragment.class).requireArguments().getLong("proposalId"));
        // The detail shows the message before the user goes back.
        waitFor(() -> ((TextView) fragment(activity, ProposalDetailFragment.class).getView().findViewById(R.id.proposalDetailTitle)).getText().length() > 0);

        // Back in the inbox, only the message just read has lost its unread mark.
        activity.getSupportFragmentManager().popBackStack();
        waitFor(() -> fragment(activity, me.melnedor.base.ui.screens.inbox.InboxFragment.class) != null);
        RecyclerView inbox = fragment(activity, me.melnedor.base.ui.screens.inbox.InboxFragment.class).getView().findViewById(R.id.recyclerView);
        java.util.List<String> unmarked = new java.util.ArrayList<>();
        for (int position = 0; position < 7; position++) {
            int at = position;
            inbox.scrollToPosition(at);
            waitFor(() -> inbox.findViewHolderForAdapterPosition(at) != null);
            View shown = inbox.findViewHolderForAdapterPosition(at).itemView;
            if (shown.findViewById(R.id.readIndicator).getVisibility() != View.VISIBLE) {
                unmarked.add(((TextView) shown.findViewById(R.id.proposalNameText)).getText().toString());
            }
        }
        assertEquals(java.util.Collections.singletonList("20% en toda la tienda"), unmarked);

        // The first message liked, then disliked: its row shows the dislike alone, and every row, reused or not, the mark
        // of its own message; each row that is not an event's keeps its description for "show more", the marks their words.
        inbox.scrollToPosition(0);
        waitFor(() -> inbox.findViewHolderForAdapterPosition(0) != null);
        View tapped = inbox.findViewHolderForAdapterPosition(0).itemView;
        for (int action : new int[]{R.id.like, R.id.dislike}) {
            JobScreens.tap(tapped.findViewById(action));
            String thanks = activity.getString(action == R.id.like ? R.string.view_proposal_liked : R.string.view_proposal_disliked);
            waitFor(() -> told.call().equals(thanks));
        }
        assertTrue(!JobScreens.marked(tapped.findViewById(R.id.like)) && JobScreens.marked(tapped.findViewById(R.id.dislike)));
        for (int step = 0; step < 14; step++) {
            // Rows far apart in turn: each is bound on a row another message left.
            int at = step * 3 % 7;
            inbox.scrollToPosition(at);
            waitFor(() -> inbox.findViewHolderForAdapterPosition(at) != null);
            View shown = inbox.findViewHolderForAdapterPosition(at).itemView;
            String name = ((TextView) shown.findViewById(R.id.proposalNameText)).getText().toString();
            Proposal.LikeStatus status = ((Proposal) ((ProposalAdapter2) inbox.getAdapter()).items.get(at)).likeStatus;
            assertEquals(name, status == Proposal.LikeStatus.LIKE, JobScreens.marked(shown.findViewById(R.id.like)));
            assertEquals(name, status == Proposal.LikeStatus.DISLIKE, JobScreens.marked(shown.findViewById(R.id.dislike)));
            if (shown.findViewById(R.id.promotionsCalendar).getVisibility() != View.VISIBLE) {
                assertEquals(name, View.VISIBLE, shown.findViewById(R.id.description).getVisibility());
                // its own description, an empty one too
                assertEquals(name, android.text.Html.fromHtml(((Proposal) ((ProposalAdapter2) inbox.getAdapter()).items.get(at)).description,
                        android.text.Html.FROM_HTML_MODE_LEGACY).toString(), ((TextView) shown.findViewById(R.id.description)).getText().toString());
            }
            assertEquals(activity.getString(R.string.cell_proposal_like), String.valueOf(shown.findViewById(R.id.like).getContentDescription()));
            assertEquals(activity.getString(R.string.cell_proposal_dislike), String.valueOf(shown.findViewById(R.id.dislike).getContentDescription()));
        }
    }

    /** The screens of this class the app asked to open (the started intents are used up). */
    private static java.util.List<Intent> opened(MainActivity_ activity, Class<?> screen) {
        java.util.List<Intent> screens = new java.util.ArrayList<>();
        for (Intent started = Shadows.shadowOf(activity).getNextStartedActivity(); started != null; started = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(screen.getName())) screens.add(started);
        }
        return screens;
    }

    /** The tally form's pages opened (the form's address, with any parameters). */
    private static java.util.List<Intent> formsOpened(MainActivity_ activity, String form) {
        java.util.List<Intent> pages = opened(activity, WebviewFragment_.class);
        pages.removeIf(page -> !page.getStringExtra("url").startsWith(form));
        return pages;
    }

    /** Job 32: a signed-out start shows the login screen with the app configuration's login image in the login player, which closes by itself. */
    @Test
    public void job32_theLoginScreenShowsTheConfigurationsLoginImage() throws Exception {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.rd.sonae.zubiarte.com.squareup.picasso");
        // A first start stores the app configuration (its login block).
        org.robolectric.android.controller.ActivityController<MainActivity_> first = Robolectric.buildActivity(MainActivity_.class).setup();
        waitFor(() -> fragment(first.get(), LoginFragment.class) != null);
        first.pause().stop().destroy();
        opened(first.get(), VideoPlayerLoginActivity_.class);
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        waitFor(() -> fragment(activity, LoginFragment.class) != null && Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        java.util.List<Intent> players = opened(activity, VideoPlayerLoginActivity_.class);
        assertEquals(1, players.size());
        assertEquals(api.baseUrl() + "img/1e88e5.png", players.get(0).getStringExtra("IMAGE_URL_LOGIN_EXTRA"));
        assertEquals(null, players.get(0).getStringExtra("VIDEO_URL_LOGIN_EXTRA"));
        VideoPlayerLoginActivity_ player = Robolectric.buildActivity(VideoPlayerLoginActivity_.class, players.get(0)).setup().get();
        assertEquals(View.VISIBLE, player.logoView.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(player.isFinishing());
        // With a video the login player plays it, and lets its player go when the screen goes.
        Intent video = new Intent(activity, VideoPlayerLoginActivity_.class).putExtra("VIDEO_URL_LOGIN_EXTRA", api.baseUrl() + "videos/login.mp4");
        org.robolectric.android.controller.ActivityController<VideoPlayerLoginActivity_> videoPlayer = Robolectric.buildActivity(VideoPlayerLoginActivity_.class, video).setup();
        assertTrue(videoPlayer.get().playerView.getPlayer().getPlayWhenReady());
        videoPlayer.pause().stop().destroy();
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ExoPlayerImpl").stream().anyMatch(log -> log.msg.startsWith("Release")));
    }

    /** Job 31: home opens the app configuration's tally form; the page it goes on to hands its answers to the core once, and home opens the form no more. */
    @Test
    public void job31_theTallyFormsResultUpdatesTheUserOnceAndHomeNoLongerOpensIt() throws Exception {
        MainActivity_ activity = startLoggedIn();
        String form = api.baseUrl() + "pages/tally.html";
        java.util.List<Intent> opened = formsOpened(activity, form);
        assertTrue(!opened.isEmpty());
        WebviewFragment_ page = Robolectric.buildActivity(WebviewFragment_.class, opened.get(0)).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webview);
        android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        android.webkit.WebResourceRequest done = request(api.baseUrl() + "pages/thanks.html?lastname=Etxeberria&TAG_runner=1");
        // A mail link on the form goes to the system as the web screen's other links do: it is not the form's result.
        waitFor(() -> page.tallyPath != null);
        assertTrue(client.shouldOverrideUrlLoading(web, request("mailto:info@example.com")));
        Intent mail = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:info@example.com", mail.getDataString());
        // The form's page goes on to its result page (once the page knows it is the form).
        waitFor(() -> client.shouldOverrideUrlLoading(web, done));
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
        User[] user = {null};
        activity.coreWrapper.getLocalUser(me -> { user[0] = me; return kotlin.Unit.INSTANCE; });
        waitFor(() -> user[0] != null);
        assertEquals("Etxeberria", user[0].lastName);
        assertEquals(java.util.Collections.singletonList("runner"), user[0].userCodeTags);
        // Sent once: the page goes no further through the core.
        assertTrue(!client.shouldOverrideUrlLoading(web, done));

        // Home again: the form is done, it opens no more.
        FragmentNavigator.showHome(activity, true);
        waitFor(() -> fragment(activity, HomeFragment.class) != null);
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(0, formsOpened(activity, form).size());
    }

    private static android.webkit.WebResourceRequest request(String url) {
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    /** Taps the slide menu's entry of this type, as its row does (action 1). */
    private static void tapMenu(MainActivity_ activity, MenuButton.MenuButtonType type) throws Exception {
        JobScreens.menu(activity, type);
    }

    /** Hands the scanner view a decoded code as zxing's decoder thread does (its result message). */
    private static void scan(android.app.Activity screen, String text) throws Exception {
        DecoratedBarcodeView scanner = screen.findViewById(R.id.zxing_barcode_scanner);
        java.lang.reflect.Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        BarcodeResult result = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        ((Handler) handler.get(scanner.getBarcodeView())).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
        ShadowLooper.idleMainLooper();
    }

    private static Intent scanFromMenu(MainActivity_ activity) throws Exception {
        tapMenu(activity, MenuButton.MenuButtonType.QR_CAPTURE);
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent capture = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QrCaptureFragment_.class.getName(), capture.getComponent().getClassName());
        return capture;
    }

    /** The service gets a data push naming this proposal: the intent its notification opens. */
    private static Intent push(FirebaseMessagingService service, String proposalId, String pushId) {
        android.os.Bundle data = new android.os.Bundle();
        data.putString("title", "Rebajas " + pushId);
        data.putString("message", "Todo al 50%");
        data.putString("proposal_id", proposalId);
        data.putString("push_id", pushId);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = Shadows.shadowOf(manager).getNotification(FirebaseMessagingService.notificationId);
        assertEquals("Rebajas " + pushId, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Todo al 50%", notification.extras.getString(Notification.EXTRA_TEXT));
        return Shadows.shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Job 28: a data push becomes a notification; tapped, it opens the app on the proposal it names, which stays shown. */
    @Test
    public void job28_aTappedPushOpensTheAppOnTheProposalItNames() throws Exception {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        push(service, "1001", "7");
        // A later push: its notification opens what it names.
        Intent opens = push(service, "1004", "8");
        assertEquals(MainActivity_.class.getName(), opens.getComponent().getClassName());
        assertEquals("1004", opens.getStringExtra("proposal_id"));
        assertEquals("8", opens.getStringExtra("push_id"));

        MainActivity_ activity = startLoggedIn(opens);
        assertNotNull(fragment(activity, InjectableFragment.class));
        assertEquals(1004L, fragment(activity, InjectableFragment.class).proposalId);
        // Back leaves the proposal for home.
        activity.getSupportFragmentManager().popBackStack();
        waitFor(() -> fragment(activity, HomeFragment.class) != null);
        assertNotNull(fragment(activity, HomeFragment.class));
    }

    @Test
    public void job29_aScannedCodeOpensItsWebPageItsShopsStayOrShowsItsText() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        MainActivity_ activity = startLoggedIn();

        QrCaptureFragment_ web = Robolectric.buildActivity(QrCaptureFragment_.class, scanFromMenu(activity)).setup().get();
        scan(web, "https://centre.example/sorteo");
        Intent page = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals(WebviewFragment_.class.getName(), page.getComponent().getClassName());
        assertEquals("https://centre.example/sorteo", page.getStringExtra("url"));
        assertTrue(web.isFinishing());

        QrCaptureFragment_ shop = Robolectric.buildActivity(QrCaptureFragment_.class, scanFromMenu(activity)).setup().get();
        scan(shop, "101");
        Intent stay = Shadows.shadowOf(shop).getNextStartedActivity();
        assertEquals(StayFragment_.class.getName(), stay.getComponent().getClassName());
        assertEquals(101L, stay.getSerializableExtra("storeId"));

        QrCaptureFragment_ other = Robolectric.buildActivity(QrCaptureFragment_.class, scanFromMenu(activity)).setup().get();
        scan(other, "CUPON-2025");
        assertEquals("CUPON-2025", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
        // A number too long for a shop's is shown as any other code.
        scan(Robolectric.buildActivity(QrCaptureFragment_.class, scanFromMenu(activity)).setup().get(), "84123456789012345678");
        assertEquals("84123456789012345678", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job30_aShopsStayChecksVisitorsInAndOutOfItsCapacity() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        MainActivity_ activity = startLoggedIn();
        QrCaptureFragment_ capture = Robolectric.buildActivity(QrCaptureFragment_.class, scanFromMenu(activity)).setup().get();
        scan(capture, "101");
        StayFragment_ stay = Robolectric.buildActivity(StayFragment_.class, Shadows.shadowOf(capture).getNextStartedActivity()).setup().get();
        TextView occupancy = stay.findViewById(R.id.stay_count);
        waitFor(() -> occupancy.getText().length() > 0);
        assertEquals(stay.getString(R.string.stay_occupancy, "0"), occupancy.getText().toString());

        assertEquals(stay.getString(R.string.stay_person_remove), String.valueOf(stay.findViewById(R.id.stay_less).getContentDescription()));
        assertEquals(stay.getString(R.string.stay_person_add), String.valueOf(stay.findViewById(R.id.stay_more).getContentDescription()));
        // Never fewer than one person.
        JobScreens.tap(stay.findViewById(R.id.stay_less));
        assertEquals("1", ((TextView) stay.findViewById(R.id.stay_person_input)).getText().toString());
        JobScreens.tap(stay.findViewById(R.id.stay_more));
        assertEquals("2", ((TextView) stay.findViewById(R.id.stay_person_input)).getText().toString());
        JobScreens.tap(stay.findViewById(R.id.stay_send));
        waitFor(() -> api.occupancy(101) == 2 && occupancy.getText().toString().endsWith("2"));
        assertEquals(2, api.occupancy(101));
        assertEquals(stay.getString(R.string.stay_occupancy, "2"), occupancy.getText().toString());

        // The stay capture screen in its check-out mode: the shop's code lets one visitor out.
        Intent checkOut = new Intent(activity, QrCaptureStayFragment_.class).putExtra("mode", StayFragment.MODE_ALTERNATE.intValue());
        QrCaptureStayFragment_ leaving = Robolectric.buildActivity(QrCaptureStayFragment_.class, checkOut).setup().get();
        scan(leaving, "101");
        Robolectric.buildActivity(StayFragment_.class, Shadows.shadowOf(leaving).getNextStartedActivityForResult().intent).setup();
        waitFor(() -> api.occupancy(101) == 1);
        assertEquals(1, api.occupancy(101));
    }
}

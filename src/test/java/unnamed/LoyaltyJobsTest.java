package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;
import com.zenrezo.core.domain.poko.campaign.Campaign;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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

/** Loyalty jobs (campaigns, balances and tickets; receipt upload) through the launcher, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {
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

    private MainActivity_ startLoggedIn(String token) throws Exception {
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
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // The start routes again (home) once the server's user arrives: screens open after that.
        waitFor(() -> fragment(activity, HomeFragment.class) != null && api.hits().subList(before, api.hits().size()).stream()
                .anyMatch(hit -> hit.path.equals("/v1/user/get") && hit.status == 200));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return activity;
    }

    private static String newUser() {
        api.addUser("ane@example.com", "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account("ane@example.com").profile.addProperty("eula", true);
        return api.tokenFor("ane@example.com");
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

    /** Taps the slide menu's entry of this type, as its row does (action 1). */
    private static void tapMenu(MainActivity_ activity, MenuButton.MenuButtonType type) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SLIDEMENU") != null
                && ((MenuFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SLIDEMENU")).menuItems.stream().anyMatch(e -> e.button.viewType == type));
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");
        menu.onItemAction(1, menu.menuItems.stream().filter(e -> e.button.viewType == type).findFirst().get());
    }

    private static long sendReceipt(String token, long campaignId, String code, String price) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(api.baseUrl() + "v1/receipts").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + token);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("campaign_id=" + campaignId + "&code=" + code + "&price=" + price + "&date=2025-06-01").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        return api.receipts().get(api.receipts().size() - 1).id;
    }

    /**
     * Job 33: the menu's loyalty entry lists the user's campaigns and, in their own rows, the CRM ones; a campaign shows
     * itself, its balances and tickets, and its bar's receipt icon opens its receipts (a validated one among them).
     */
    @Test
    public void job33_theLoyaltyMenuListsCampaignsAndACampaignShowsItsBalancesAndTickets() throws Exception {
        String token = newUser();
        // A receipt of 45 euros the back office validated: two tickets of the club (one each 20 euros).
        api.validateReceipt(sendReceipt(token, 1, "T-1001", "45"));
        MainActivity_ activity = startLoggedIn(token);

        tapMenu(activity, MenuButton.MenuButtonType.FIDELIZATION);
        waitFor(() -> fragment(activity, FidelizationFragment.class) != null
                && !fragment(activity, FidelizationFragment.class).campaignItems.isEmpty());
        FidelizationFragment loyalty = fragment(activity, FidelizationFragment.class);
        RecyclerView campaigns = loyalty.getView().findViewById(R.id.fidelizationCampaignList);
        int club = -1;
        for (int i = 0; i < loyalty.loyaltyItems.size(); i++) {
            if (((Campaign) loyalty.loyaltyItems.get(i)).id == 1) {
                club = i;
            }
        }
        assertTrue(club >= 0);
        assertTrue(loyalty.loyaltyItems.stream().noneMatch(c -> ((Campaign) c).id == 5));
        assertTrue(loyalty.campaignItems.stream().anyMatch(c -> ((Campaign) c).id == 5));
        RecyclerView crm = loyalty.getView().findViewById(R.id.fidelizationCrmList);
        waitFor(() -> crm.findViewHolderForAdapterPosition(0) != null);
        assertTrue(crm.findViewHolderForAdapterPosition(0).itemView instanceof me.melnedor.base.ui.screens.fidelization.adapter.CrmCampaignAdapter);

        int row = club;
        waitFor(() -> campaigns.findViewHolderForAdapterPosition(row) != null);
        campaigns.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.eventHeader).performClick();
        waitFor(() -> fragment(activity, CampaignDetailFragment.class) != null
                && fragment(activity, CampaignDetailFragment.class).ticketsAdapter != null);
        CampaignDetailFragment detail = fragment(activity, CampaignDetailFragment.class);
        assertNotNull(detail);
        assertNotNull(detail.ticketsAdapter);
        assertEquals(2, detail.ticketsAdapter.getItemCount());
        assertTrue(((TextView) detail.getView().findViewById(R.id.campaignSpentBalance)).getText().toString().contains("45"));
        assertEquals("1", ((TextView) detail.getView().findViewById(R.id.campaignTicketsNumber)).getText().toString());
        assertEquals(((Campaign) loyalty.loyaltyItems.get(club)).name, ((TextView) detail.getView().findViewById(R.id.campaignName)).getText().toString());
        assertEquals("01/01/2025 - 31/12/2030", ((TextView) detail.getView().findViewById(R.id.campaignDate)).getText().toString());

        ((me.melnedor.base.ui.commonviews.TopBarView) activity.getSupportActionBar().getCustomView()).searchButton.performClick();
        waitFor(() -> fragment(activity, UserTicketListFragment.class) != null
                && ((RecyclerView) fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.store_ticket_list)).getChildCount() == 1);
        UserTicketListFragment receipts = fragment(activity, UserTicketListFragment.class);
        assertEquals(1L, receipts.campaignId);
        View receipt = ((RecyclerView) receipts.getView().findViewById(R.id.store_ticket_list)).getChildAt(0);
        assertEquals(activity.getString(R.string.store_ticket_redeemable), ((TextView) receipt.findViewById(R.id.store_ticket_status)).getText().toString());
    }

    /** Job 34: from a campaign's receipts, the upload form sends a receipt of a campaign shop with its photo, and it lists. */
    @Test
    public void job34_aReceiptWithItsPhotoIsUploadedAndThenListed() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        MainActivity_ activity = startLoggedIn(newUser());
        // The campaign detail's receipts button.
        FragmentNavigator.showCampaignTickets(activity, 2L);
        waitFor(() -> fragment(activity, UserTicketListFragment.class) != null);
        fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.proposalCardView).performClick();
        waitFor(() -> fragment(activity, UserTicketFragmentView.class) != null && fragment(activity, UserTicketFragmentView.class).shopsResult != null);
        UserTicketFragmentView form = fragment(activity, UserTicketFragmentView.class);

        // The shop: the campaign's shops in the browser, the first one picked.
        form.getView().findViewById(R.id.ticketShop).performClick();
        waitFor(() -> fragment(activity, ShopsBrowserFragment.class) != null
                && ((RecyclerView) fragment(activity, ShopsBrowserFragment.class).getView().findViewById(R.id.view_shops)).getChildCount() > 0);
        // Picking the shop takes the user back to the form (the browser pops itself).
        ((RecyclerView) fragment(activity, ShopsBrowserFragment.class).getView().findViewById(R.id.view_shops)).getChildAt(0).findViewById(R.id.container).performClick();
        waitFor(() -> fragment(activity, UserTicketFragmentView.class) != null);
        assertTrue(form.campaignSelected);
        assertEquals(form.campaign.name, ((TextView) form.getView().findViewById(R.id.ticketShop)).getText().toString());

        // The photo, taken in the camera preview and kept.
        form.getView().findViewById(R.id.takePhotoButton).performClick();
        waitFor(() -> fragment(activity, me.melnedor.base.ui.screens.capture.PreviewFragmentBindings.class) != null);
        View preview = fragment(activity, me.melnedor.base.ui.screens.capture.PreviewFragmentBindings.class).getView();
        preview.findViewById(R.id.makePhotoButton).performClick();
        // Keeping it takes the user back to the form (the preview pops itself).
        preview.findViewById(R.id.saveButton).performClick();
        waitFor(() -> fragment(activity, UserTicketFragmentView.class) != null);
        assertNotNull(form.photoFile);

        // The form is sent only with a code and an amount of at most two decimals.
        assertFalse(form.getView().findViewById(R.id.saveButton).isEnabled());
        ((EditText) form.getView().findViewById(R.id.ticketCode)).setText("T-3001");
        ((EditText) form.getView().findViewById(R.id.ticketAmount)).setText("35.505");
        assertNotNull(((EditText) form.getView().findViewById(R.id.ticketAmount)).getError());
        assertFalse(form.getView().findViewById(R.id.saveButton).isEnabled());
        ((EditText) form.getView().findViewById(R.id.ticketAmount)).setText("35.50");
        assertTrue(form.getView().findViewById(R.id.saveButton).isEnabled());
        form.getView().findViewById(R.id.saveButton).performClick();
        waitFor(() -> api.receipts().stream().anyMatch(r -> r.code.equals("T-3001")));
        ApiServer.Receipt sent = api.receipts().stream().filter(r -> r.code.equals("T-3001")).findFirst().get();
        assertEquals(2L, sent.campaignId);
        assertEquals(Long.valueOf(101L), sent.commerceId);
        assertEquals(35.5, sent.price, 0.001);
        assertEquals("T-3001", sent.code);
        // Its photo went up first (/v1/files) and the receipt names it.
        assertTrue(api.files().stream().anyMatch(f -> f.url.equals(sent.imageUrl) && f.bytes.length > 0));

        // Back on the campaign's receipts, the new one lists.
        activity.getSupportFragmentManager().popBackStack();
        waitFor(() -> fragment(activity, UserTicketListFragment.class) != null
                && ((RecyclerView) fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.store_ticket_list)).getAdapter() != null
                && ((RecyclerView) fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.store_ticket_list)).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.store_ticket_list)).getAdapter().getItemCount());
    }

    /** Job 36: the menu's lottery asks for the camera before it scans, and a scanned lottery shows its terms. */
    @Test
    public void job36_theLotteryAsksForTheCameraAndShowsItsTerms() throws Exception {
        MainActivity_ activity = startLoggedIn(newUser());
        tapMenu(activity, MenuButton.MenuButtonType.LOTTERY);
        waitFor(() -> fragment(activity, me.melnedor.base.fragments.action.LotteryFragment.class) != null);
        me.melnedor.base.fragments.action.LotteryFragment lottery = fragment(activity, me.melnedor.base.fragments.action.LotteryFragment.class);
        LotteryFragmentBinding binding = (LotteryFragmentBinding) lottery.getView().getTag(androidx.databinding.library.R.id.dataBinding);

        binding.startButton.performClick();
        waitFor(() -> Shadows.shadowOf(activity).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        assertEquals(me.melnedor.base.ui.screens.lottery.LotteryViewModel.State.START, lottery.getViewModel().getState().getValue());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        waitFor(() -> lottery.getViewModel().getState().getValue() == me.melnedor.base.ui.screens.lottery.LotteryViewModel.State.CAPTURING);
        assertEquals(me.melnedor.base.ui.screens.lottery.LotteryViewModel.State.CAPTURING, lottery.getViewModel().getState().getValue());

        // The scanner reads a ticket; the text beside the terms box opens the lottery's terms.
        lottery.getViewModel().readQR("ZB-0004");
        waitFor(() -> lottery.getViewModel().getLottery().getValue() != null);
        binding.cancelText.performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        android.content.Intent terms = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(api.centre().getAsJsonArray("lotteries").get(0).getAsJsonObject().get("terms_text").getAsString(), terms.getStringExtra("html_text"));
    }
}

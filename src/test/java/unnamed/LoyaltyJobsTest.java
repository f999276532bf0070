package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

import me.melnedor.base.ui.screens.lottery.LotteryViewModel;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.api.ApiServer;

/** Loyalty jobs (campaigns, balances and tickets; receipt upload; receipts; lottery) through the launcher, against the API stand-in. */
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

    private static int users;

    /** A new user (each test's receipts its own) with a complete profile. */
    private static String newUser() {
        String email = "user" + (++users) + "@example.com";
        api.addUser(email, "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
        api.account(email).profile.addProperty("eula", true);
        return api.tokenFor(email);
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
        JobScreens.menu(activity, type);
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

    /** The loyalty screen from the menu, once it lists the user's campaigns. */
    private static FidelizationFragment openLoyalty(MainActivity_ activity) throws Exception {
        tapMenu(activity, MenuButton.MenuButtonType.FIDELIZATION);
        waitFor(() -> fragment(activity, FidelizationFragment.class) != null
                && !fragment(activity, FidelizationFragment.class).loyaltyItems.isEmpty());
        return fragment(activity, FidelizationFragment.class);
    }

    /** Taps the head of the campaign's row in the loyalty screen's list: its detail opens. */
    private static CampaignDetailFragment openCampaign(MainActivity_ activity, long campaignId) throws Exception {
        FidelizationFragment loyalty = fragment(activity, FidelizationFragment.class);
        int row = -1;
        for (int i = 0; i < loyalty.loyaltyItems.size(); i++) {
            if (((Campaign) loyalty.loyaltyItems.get(i)).id == campaignId) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        RecyclerView campaigns = loyalty.getView().findViewById(R.id.fidelizationCampaignList);
        int position = row;
        campaigns.scrollToPosition(position);
        waitFor(() -> campaigns.findViewHolderForAdapterPosition(position) != null);
        tap(campaigns.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.eventHeader));
        waitFor(() -> fragment(activity, CampaignDetailFragment.class) != null
                && fragment(activity, CampaignDetailFragment.class).ticketsAdapter != null);
        return fragment(activity, CampaignDetailFragment.class);
    }

    /** Taps the top bar's receipt icon (the loyalty screen's: every receipt; a campaign's: its receipts). */
    private static UserTicketListFragment openReceipts(MainActivity_ activity, long campaignId) throws Exception {
        tapReceiptIcon(activity);
        waitFor(() -> fragment(activity, UserTicketListFragment.class) != null
                && fragment(activity, UserTicketListFragment.class).campaignId == campaignId
                && ((RecyclerView) fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.store_ticket_list)).getChildCount() > 0);
        return fragment(activity, UserTicketListFragment.class);
    }

    /** Taps the control as a user does, once the screen has shown it (its frame laid out). */
    private static void tap(View control) throws Exception {
        waitFor(() -> control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        JobScreens.tap(control);
    }

    private static void tapReceiptIcon(MainActivity_ activity) throws Exception {
        tap(((me.melnedor.base.ui.commonviews.TopBarView) activity.getSupportActionBar().getCustomView()).searchButton);
    }

    private static void back(MainActivity_ activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the field as the keyboard does: the field's input type decides what it takes. */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.selectAll();
        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        ShadowLooper.idleMainLooper();
    }

    private static void tapDialogButton() throws Exception {
        tap(((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Job 33: the menu's loyalty entry lists the user's campaigns and, in their own rows, the CRM ones (a refused CRM
     * list leaves the user's shown); a campaign's row opens it: itself, its balances and tickets.
     */
    @Test
    public void job33_theLoyaltyMenuListsCampaignsAndACampaignShowsItsBalancesAndTickets() throws Exception {
        String token = newUser();
        // A receipt of 45 euros the back office validated: two tickets of the club (one each 20 euros).
        api.validateReceipt(sendReceipt(token, 1, "T-1001", "45"));
        MainActivity_ activity = startLoggedIn(token);

        // The CRM list is refused: the user's own campaigns show all the same, and no CRM row.
        api.refuse("/v1/crm_active_campaigns", 500);
        FidelizationFragment loyalty = openLoyalty(activity);
        assertTrue(loyalty.loyaltyItems.stream().anyMatch(c -> ((Campaign) c).id == 1));
        assertTrue(loyalty.loyaltyItems.stream().noneMatch(c -> ((Campaign) c).id == 5));
        assertTrue(loyalty.campaignItems.isEmpty());
        api.refuse("/v1/crm_active_campaigns", 0);

        CampaignDetailFragment detail = openCampaign(activity, 1);
        assertEquals(2, detail.ticketsAdapter.getItemCount());
        assertTrue(((TextView) detail.getView().findViewById(R.id.campaignSpentBalance)).getText().toString().contains("45"));
        assertEquals("1", ((TextView) detail.getView().findViewById(R.id.campaignTicketsNumber)).getText().toString());
        assertEquals("Club del centro", ((TextView) detail.getView().findViewById(R.id.campaignName)).getText().toString());
        assertEquals("01/01/2025 - 31/12/2030", ((TextView) detail.getView().findViewById(R.id.campaignDate)).getText().toString());

        // Back on the loyalty screen, which loads again: the CRM campaigns answer now, in their own rows.
        back(activity);
        waitFor(() -> fragment(activity, FidelizationFragment.class) != null
                && !fragment(activity, FidelizationFragment.class).campaignItems.isEmpty());
        assertTrue(loyalty.campaignItems.stream().anyMatch(c -> ((Campaign) c).id == 5));
        RecyclerView crm = loyalty.getView().findViewById(R.id.fidelizationCrmList);
        waitFor(() -> crm.findViewHolderForAdapterPosition(0) != null);
        assertTrue(crm.findViewHolderForAdapterPosition(0).itemView instanceof me.melnedor.base.ui.screens.fidelization.adapter.CrmCampaignAdapter);
        // The row spans the list: its dates show.
        TextView start = crm.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.campaign_start_date);
        waitFor(() -> start.getWidth() == crm.getWidth());
        assertEquals(crm.getWidth(), start.getWidth());
        assertTrue(start.getHeight() > 0);
    }

    /**
     * Job 34: from a campaign's receipts, the upload form sends a receipt of a campaign shop with its photo, and it lists;
     * "my receipts" (every campaign) offers no form, which needs a campaign.
     */
    @Test
    public void job34_aReceiptWithItsPhotoIsUploadedAndThenListed() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        String token = newUser();
        sendReceipt(token, 1, "T-1101", "20");
        MainActivity_ activity = startLoggedIn(token);
        openLoyalty(activity);
        assertFalse(openReceipts(activity, 0L).getView().findViewById(R.id.proposalCardView).isShown());
        back(activity);

        // The campaign's receipts (none yet), from its detail's receipt icon; their card opens the form.
        openCampaign(activity, 2);
        tapReceiptIcon(activity);
        waitFor(() -> fragment(activity, UserTicketListFragment.class) != null);
        tap(fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.proposalCardView));
        waitFor(() -> fragment(activity, UserTicketFragmentView.class) != null && fragment(activity, UserTicketFragmentView.class).shopsResult != null);
        UserTicketFragmentView form = fragment(activity, UserTicketFragmentView.class);
        // Clearing the form before a shop is picked keeps it open, empty.
        tap(form.getView().findViewById(R.id.backButton));
        assertFalse(form.campaignSelected);

        // The shop: the campaign's shops in the browser, the first one picked.
        tap(form.getView().findViewById(R.id.ticketShop));
        waitFor(() -> fragment(activity, ShopsBrowserFragment.class) != null
                && ((RecyclerView) fragment(activity, ShopsBrowserFragment.class).getView().findViewById(R.id.view_shops)).getChildCount() > 0);
        // Picking the shop takes the user back to the form (the browser pops itself).
        tap(((RecyclerView) fragment(activity, ShopsBrowserFragment.class).getView().findViewById(R.id.view_shops)).getChildAt(0).findViewById(R.id.container));
        waitFor(() -> fragment(activity, UserTicketFragmentView.class) != null);
        assertTrue(form.campaignSelected);
        assertEquals(form.campaign.name, ((TextView) form.getView().findViewById(R.id.ticketShop)).getText().toString());

        // The photo, taken in the camera preview and kept.
        tap(form.getView().findViewById(R.id.takePhotoButton));
        waitFor(() -> fragment(activity, me.melnedor.base.ui.screens.capture.PreviewFragmentBindings.class) != null);
        View preview = fragment(activity, me.melnedor.base.ui.screens.capture.PreviewFragmentBindings.class).getView();
        // Going to the background saves the preview with its arguments, which the system parcels.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        fragment(activity, me.melnedor.base.ui.screens.capture.PreviewFragmentBindings.class).requireArguments().writeToParcel(parcel, 0);
        parcel.recycle();
        tap(preview.findViewById(R.id.makePhotoButton));
        // Keeping it takes the user back to the form (the preview pops itself).
        tap(preview.findViewById(R.id.saveButton));
        waitFor(() -> fragment(activity, UserTicketFragmentView.class) != null);
        assertNotNull(form.photoFile);

        // The form is sent only with a code and an amount of at most two decimals; a comma is the decimal mark.
        View save = form.getView().findViewById(R.id.saveButton);
        EditText amount = form.getView().findViewById(R.id.ticketAmount);
        assertFalse(save.isEnabled());
        type(form.getView().findViewById(R.id.ticketCode), "T-3001");
        type(amount, "35.505");
        assertNotNull(amount.getError());
        assertFalse(save.isEnabled());
        type(amount, "8,95");
        assertTrue(save.isEnabled());
        tap(save);
        waitFor(() -> api.receipts().stream().anyMatch(r -> r.code.equals("T-3001")));
        ApiServer.Receipt sent = api.receipts().stream().filter(r -> r.code.equals("T-3001")).findFirst().get();
        assertEquals(2L, sent.campaignId);
        assertEquals(Long.valueOf(101L), sent.commerceId);
        assertEquals(8.95, sent.price, 0.001);
        assertEquals("T-3001", sent.code);
        // Its photo went up first (/v1/files) and the receipt names it.
        assertTrue(api.files().stream().anyMatch(f -> f.url.equals(sent.imageUrl) && f.bytes.length > 0));

        // The message that it was sent; back on the campaign's receipts, the new one lists.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        tapDialogButton();
        back(activity);
        waitFor(() -> fragment(activity, UserTicketListFragment.class) != null
                && ((RecyclerView) fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.store_ticket_list)).getAdapter() != null
                && ((RecyclerView) fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.store_ticket_list)).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) fragment(activity, UserTicketListFragment.class).getView().findViewById(R.id.store_ticket_list)).getAdapter().getItemCount());
    }

    /**
     * Job 35: a campaign's receipts (its detail's receipt icon) and a receipt's detail; every campaign's ("my receipts",
     * the loyalty screen's icon), a validated one among them; a refused list shows the screen's error.
     */
    @Test
    public void job35_theUsersReceiptsListAndOneShowsItsDetail() throws Exception {
        String token = newUser();
        // the first receipt goes with its photo's address
        sendReceipt(token, 1, "T-1201", "25.5&app_image_url=" + api.baseUrl() + "img/43a047.png");
        sendReceipt(token, 1, "T-1202", "25.5");
        api.validateReceipt(sendReceipt(token, 2, "T-2201", "25.5"));
        MainActivity_ activity = startLoggedIn(token);
        openLoyalty(activity);

        openCampaign(activity, 1);
        UserTicketListFragment receipts = openReceipts(activity, 1L);
        RecyclerView list = receipts.getView().findViewById(R.id.store_ticket_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        synchronized (api) {
            // the stand-in answers under its lock: the photo comes once the detail is drawn
            tap(list.getChildAt(0).findViewById(R.id.relative_ticketList));
            waitFor(() -> fragment(activity, UserTicketDetailFragment.class) != null
                    && !fragment(activity, UserTicketDetailFragment.class).getView().getRootView().isLayoutRequested());
        }
        View receipt = fragment(activity, UserTicketDetailFragment.class).getView();
        assertEquals("T-1201", ((TextView) receipt.findViewById(R.id.store_ticket_code)).getText().toString());
        assertEquals(activity.getString(R.string.store_ticket_pending), ((TextView) receipt.findViewById(R.id.store_ticket_status)).getText().toString());
        // its photo shows, laid out on the screen
        android.widget.ImageView photo = receipt.findViewById(R.id.ticket_image);
        waitFor(() -> photo.getDrawable() != null && !photo.isLayoutRequested());
        assertTrue(photo.getDrawable() != null && !photo.isLayoutRequested());
        back(activity);
        back(activity);
        back(activity);

        // "My receipts": every campaign's, the validated one among them.
        waitFor(() -> fragment(activity, FidelizationFragment.class) != null);
        RecyclerView all = openReceipts(activity, 0L).getView().findViewById(R.id.store_ticket_list);
        waitFor(() -> all.getChildCount() == 3);
        assertEquals(3, all.getAdapter().getItemCount());
        assertTrue(java.util.stream.IntStream.range(0, 3).anyMatch(i -> activity.getString(R.string.store_ticket_redeemable)
                .equals(((TextView) all.getChildAt(i).findViewById(R.id.store_ticket_status)).getText().toString())));
        back(activity);

        // Refused (the session is no longer valid): the screen's error dialog shows.
        waitFor(() -> fragment(activity, FidelizationFragment.class) != null);
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken("not-a-token", cont));
        tapReceiptIcon(activity);
        String error = activity.getString(R.string.error_generic_message);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && error.equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(error, String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        tapDialogButton();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /**
     * Job 36: the menu's lottery asks for the camera before it scans, a scanned lottery shows its terms, and a check
     * shows its outcome: a code of no ticket lets the user try again, a winning ticket shows its prize.
     */
    @Test
    public void job36_theLotteryAsksForTheCameraShowsItsTermsAndTheOutcome() throws Exception {
        MainActivity_ activity = startLoggedIn(newUser());
        tapMenu(activity, MenuButton.MenuButtonType.LOTTERY);
        waitFor(() -> fragment(activity, me.melnedor.base.fragments.action.LotteryFragment.class) != null);
        me.melnedor.base.fragments.action.LotteryFragment lottery = fragment(activity, me.melnedor.base.fragments.action.LotteryFragment.class);
        LotteryViewModel model = lottery.getViewModel();
        LotteryFragmentBinding binding = (LotteryFragmentBinding) lottery.getView().getTag(androidx.databinding.library.R.id.dataBinding);

        tap(binding.startButton);
        waitFor(() -> Shadows.shadowOf(activity).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        assertEquals(LotteryViewModel.State.START, model.getState().getValue());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        waitFor(() -> model.getState().getValue() == LotteryViewModel.State.CAPTURING);
        assertTrue(binding.barcodeView.isShown());
        assertFalse(binding.startButton.isShown());

        // The scanner reads a code; the text beside the terms box opens the lottery's terms.
        model.readQR("ZB-0099");
        waitFor(() -> model.getLottery().getValue() != null && binding.lotteryButton.isShown());
        tap(binding.cancelText);
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        android.content.Intent terms = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(api.centre().getAsJsonArray("lotteries").get(0).getAsJsonObject().get("terms_text").getAsString(), terms.getStringExtra("html_text"));

        // The terms accepted, the check of a code that is no ticket: the user may try again.
        tap(binding.prizeCheckBox);
        tap(binding.lotteryButton);
        waitFor(() -> model.getState().getValue() == LotteryViewModel.State.CHECKING);
        assertTrue(lottery.getView().findViewById(R.id.textChecking).isShown());
        assertNotNull(((android.widget.ImageView) lottery.getView().findViewById(R.id.lottie)).getDrawable());
        waitFor(() -> model.getState().getValue() == LotteryViewModel.State.LOSER_TRY_AGAIN);
        assertTrue(lottery.getView().findViewById(R.id.textTryAgain).isShown());
        assertFalse(lottery.getView().findViewById(R.id.textLoser).isShown());

        // Another scan, of a winning ticket: its prize shows, and the try-again notice no more.
        tap(binding.retryButton);
        waitFor(() -> model.getState().getValue() == LotteryViewModel.State.CAPTURING);
        model.readQR("ZB-0004");
        waitFor(() -> model.getState().getValue() == LotteryViewModel.State.LOTTERY && binding.lotteryButton.isShown());
        tap(binding.lotteryButton);
        waitFor(() -> model.getState().getValue() == LotteryViewModel.State.WINNER && binding.prizeNameText.isShown());
        assertTrue(lottery.getView().findViewById(R.id.textWinner).isShown());
        assertEquals("¡Has ganado!", binding.prizeNameText.getText().toString());
        assertFalse(lottery.getView().findViewById(R.id.textTryAgain).isShown());
    }
}

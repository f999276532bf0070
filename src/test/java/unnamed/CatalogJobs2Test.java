package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.JobScreens.shown;
import static unnamed.JobScreens.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.melnedor.base.ui.screens.main.MainActivity_;
import me.melnedor.base.ui.screens.visitList.AddVisitListFragment;
import me.melnedor.base.ui.screens.visitList.VisitListFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.api.ApiServer;

/** Catalog jobs 18-26 through the launcher, with a logged-in user, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobs2Test {
    private static final String EMAIL = "ane@example.com";
    private static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
        // The core keeps one proposal repository per process, with the API service of its time: each test class has
        // its own stand-in, so it is made again against this one (read marks and coupons go through it).
        for (Class<?> holder : new Class<?>[]{AppModule.class, com.zenrezo.core.di.CoreWrapperFactory.class}) {
            java.lang.reflect.Field kept = holder.getDeclaredField("proposalRepository");
            kept.setAccessible(true);
            kept.set(null, null);
        }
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

    /** The launcher with a logged-in user whose profile is complete, waited until home shows. */
    private MainActivity_ startOnHome() throws Exception {
        if (api.account(EMAIL) == null) {
            api.addUser(EMAIL, "Secret123").profile.addProperty("accepted_gdpr_disclaimer", true);
            api.account(EMAIL).profile.addProperty("eula", true);
        }
        PlatformStart.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        // The manifest's App Startup provider (the wifi SDK's initializer) and Picasso's, which its library's manifest adds.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.rd.sonae.zubiarte.androidx-startup");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.rd.sonae.zubiarte.com.squareup.picasso");
        // The Room database is one per process: visits that earlier test classes stored (the core's tests add shop 101) go.
        AppModule.INSTANCE.provideDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM visitPoint");
        String token = api.tokenFor(EMAIL);
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
        org.robolectric.android.controller.ActivityController<MainActivity_> start = Robolectric.buildActivity(MainActivity_.class).setup();
        waitFor(() -> shown(start.get(), HomeFragment.class) != null);
        // A returning user: the first start stored the app configuration, the next one syncs the catalog it names.
        start.pause().stop().destroy();
        int before = api.hits().size();
        MainActivity_ next = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // The start routes again (home, back stack cleared) once the server's user arrives: the test's screens open after
        // that, with the main looper run a little longer for what the answers post.
        waitFor(() -> shown(next, HomeFragment.class) != null && catalogSynced(before) && userFetched(before));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return next;
    }

    private static boolean catalogSynced(int after) {
        List<ApiServer.Hit> hits = api.hits();
        return hits.subList(after, hits.size()).stream().anyMatch(hit -> hit.path.equals("/v2/proposal/catalog") && hit.status == 200);
    }

    private static boolean userFetched(int after) {
        List<ApiServer.Hit> hits = api.hits();
        return hits.subList(after, hits.size()).stream().anyMatch(hit -> hit.path.equals("/v1/user/get") && hit.status == 200);
    }

    /** A tap on the slide menu's entry of this type. */
    private static void tapMenu(MainActivity_ activity, MenuButton.MenuButtonType type) throws InterruptedException {
        JobScreens.menu(activity, type);
    }

    /** The row view of a list at this position, as the screen lays it out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The feedback of this type the stand-in received for this object. */
    private static boolean feedbackReached(String type, long objectId) {
        for (ApiServer.Feedback feedback : api.feedback()) {
            if (feedback.type.equals(type) && feedback.objectId.equals(String.valueOf(objectId)) && EMAIL.equals(feedback.userEmail)) return true;
        }
        return false;
    }

    /** Whether the screen started an activity (another app) with this action and data. */
    private static boolean started(MainActivity_ activity, String action, String data) {
        for (Intent intent; (intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(intent.getAction()) && (data == null || data.equals(intent.getDataString()))) return true;
        }
        return false;
    }

    @Test
    public void job18_eventsListLikeShareCallAndSearch() throws Exception {
        MainActivity_ activity = startOnHome();
        // The home's events heading.
        JobScreens.tap(shown(activity, HomeFragment.class).eventsText);
        assertTrue(waitFor(() -> shown(activity, PromotionsFragment.class).topAdapter.getItemCount() == 2));
        PromotionsFragment events = shown(activity, PromotionsFragment.class);
        Proposal first = (Proposal) events.topAdapter.items.get(0);
        JobScreens.tap(row(events.eventsRecycler, 0).findViewById(R.id.like));
        assertTrue(waitFor(() -> feedbackReached("proposal_liked", first.proposalId)));
        // Then disliked: the dislike alone is marked.
        JobScreens.tap(row(events.eventsRecycler, 0).findViewById(R.id.dislike));
        assertTrue(waitFor(() -> feedbackReached("proposal_disliked", first.proposalId)));
        assertFalse(JobScreens.marked(row(events.eventsRecycler, 0).findViewById(R.id.like)));
        assertTrue(JobScreens.marked(row(events.eventsRecycler, 0).findViewById(R.id.dislike)));
        JobScreens.tap(row(events.eventsRecycler, 0).findViewById(R.id.promotionShareImage));
        assertTrue(waitFor(() -> feedbackReached("proposal_shared", first.proposalId)));
        assertTrue(waitFor(() -> started(activity, Intent.ACTION_CHOOSER, null)));
        events.searchInput.setText("pintura");
        assertTrue(waitFor(() -> events.topAdapter.getItemCount() == 1));
        assertEquals("Taller infantil de pintura", ((Proposal) events.topAdapter.items.get(0)).name);
        // The menu's promotions entry has no category: it lists the proposals of its tag, the events in one tab and the
        // others in the other, each filled by its own answer whichever comes last.
        tapMenu(activity, MenuButton.MenuButtonType.PROPOSALS);
        assertTrue(waitFor(() -> shown(activity, PromotionsFragment.class) != events && shown(activity, PromotionsFragment.class).bottomAdapter.getItemCount() == 6));
        PromotionsFragment offers = shown(activity, PromotionsFragment.class);
        // An offer (events show no phone) calls the centre from its row, in the offers' tab.
        JobScreens.tap(offers.newsButton);
        Proposal offer = (Proposal) offers.bottomAdapter.items.get(0);
        JobScreens.tap(row(offers.newsRecycler, 0).findViewById(R.id.promotionPhoneImage));
        assertTrue(waitFor(() -> feedbackReached("proposal_called", offer.proposalId)));
        assertTrue(waitFor(() -> started(activity, Intent.ACTION_DIAL, "tel:+34944000000")));
        Object[] answers = new Object[2];
        offers.core.getEventProposals(list -> { answers[0] = list; return kotlin.Unit.INSTANCE; });
        offers.core.getProposals(list -> { answers[1] = list; return kotlin.Unit.INSTANCE; }, false);
        assertTrue(waitFor(() -> answers[0] != null && answers[1] != null));
        FragmentLoadThread loader = new FragmentLoadThread(offers.promotionStore);
        new ProposalsResultCallback(2, loader).invoke(answers[1]);
        new EventsResultCallback(2, loader).invoke(answers[0]);
        assertEquals(2, offers.topAdapter.getItemCount());
        assertEquals(6, offers.bottomAdapter.getItemCount());
        new ProposalsResultCallback(2, loader).invoke(answers[1]);
        assertEquals(2, offers.topAdapter.getItemCount());
        assertEquals(6, offers.bottomAdapter.getItemCount());
        // The back key on a list the menu opened goes home; the app stays open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(() -> shown(activity, HomeFragment.class) != null));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void job19_proposalDetailShowsTheProposalMarksItReadAndReloadsTheCatalogForAnUnknownOne() throws Exception {
        MainActivity_ activity = startOnHome();
        FragmentNavigator.showPromotionDetail(activity, 1001L, false);
        assertTrue(waitFor(() -> "20% en toda la tienda".equals(shown(activity, InjectableFragment.class).titleView.getText().toString())));
        assertTrue(waitFor(() -> api.readMarks(EMAIL).contains(1001L)));
        // A pushed proposal the local catalog does not hold yet: the catalog is downloaded again.
        JsonArray proposals = api.centre().getAsJsonObject("catalog").getAsJsonObject("proposals").getAsJsonArray("proposals");
        JsonObject added = proposals.get(0).getAsJsonObject().deepCopy();
        added.addProperty("id", 1099);
        added.addProperty("name", "Nueva oferta");
        proposals.add(added);
        FragmentNavigator.showPromotionDetail(activity, 1099L, true);
        assertTrue(waitFor(() -> "Nueva oferta".equals(shown(activity, InjectableFragment.class).titleView.getText().toString())));
        assertTrue(waitFor(() -> api.readMarks(EMAIL).contains(1099L)));
    }

    private static int rowOf(ShopsFragment shops, String name) {
        for (int i = 0; i < shops.adapter.getItemCount(); i++) if (name.equals(((Commerce) shops.adapter.items.get(i)).name)) return i;
        return -1;
    }

    @Test
    public void job21_shopDirectorySearchAndAZonesShops() throws Exception {
        MainActivity_ activity = startOnHome();
        // The home's shops shortcut.
        JobScreens.tap(shown(activity, HomeFragment.class).shopsButton);
        assertTrue(waitFor(() -> shown(activity, ShopsFragment.class).adapter.getItemCount() == 6));
        ShopsFragment shops = shown(activity, ShopsFragment.class);
        shops.searchEditText.setText("abando");
        assertTrue(waitFor(() -> shops.adapter.getItemCount() == 1 && "Zapatería Abando".equals(((Commerce) shops.adapter.items.get(0)).name)));
        shops.searchEditText.setText("");
        // A shop's map link (under its details) lists the shops of its zone.
        View shopRow = row(shops.shopsList, rowOf(shops, "Moda Ría"));
        JobScreens.tap(shopRow.findViewById(R.id.expandClick));
        JobScreens.tap(shopRow.findViewById(R.id.map));
        assertTrue(waitFor(() -> shown(activity, ShopsFragment.class) != shops && shown(activity, ShopsFragment.class).adapter.getItemCount() == 2));
        // The map tab shows the centre's web map in place of the list.
        ShopsFragment zone = shown(activity, ShopsFragment.class);
        JobScreens.tap(zone.mapButton);
        assertEquals(View.VISIBLE, zone.mapWebView.getVisibility());
        // No zone is picked on the web map: its zone's shops and proposals are not offered.
        assertFalse(zone.planShopsButton.isShown() || zone.planProposalsButton.isShown());
        assertEquals(View.GONE, zone.shopsList.getVisibility());
        assertEquals(activity.getString(R.string.wear_button_link), org.robolectric.Shadows.shadowOf(zone.mapWebView).getLastLoadedUrl());
        // The menu's restaurants entry lists the centre's restaurants.
        tapMenu(activity, MenuButton.MenuButtonType.RESTAURANT);
        assertTrue(waitFor(() -> shown(activity, ShopsFragment.class) != zone && rowOf(shown(activity, ShopsFragment.class), "Pintxos Guggen") >= 0
                && shown(activity, ShopsFragment.class).adapter.getItemCount() == 2));
        // Its back key goes home too.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(() -> shown(activity, HomeFragment.class) != null) && !activity.isFinishing());
    }

    @Test
    public void job22_shopDetailCallsTheShopAndAddsItToTheVisitList() throws Exception {
        MainActivity_ activity = startOnHome();
        JobScreens.tap(shown(activity, HomeFragment.class).shopsButton);
        assertTrue(waitFor(() -> shown(activity, ShopsFragment.class).adapter.getItemCount() == 6));
        ShopsFragment shops = shown(activity, ShopsFragment.class);
        JobScreens.tap(row(shops.shopsList, rowOf(shops, "Moda Ría")).findViewById(R.id.header));
        assertTrue(waitFor(() -> "Moda Ría".equals(shown(activity, ShopDetailsFragment.class).shopName.getText().toString())));
        ShopDetailsFragment detail = shown(activity, ShopDetailsFragment.class);
        assertTrue(waitFor(() -> feedbackReached("commerce_views", 101)));
        JobScreens.tap(detail.phoneButton);
        assertTrue(waitFor(() -> started(activity, Intent.ACTION_DIAL, "tel:+34944000101")));
        assertTrue(waitFor(() -> feedbackReached("commerce_called", 101)));
        JobScreens.tap(detail.addToVisitButton);
        JobScreens.tap(MenuActions.currentDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> detail.inVisit));
        // Opened from the visit list, the detail's bar is its own: no add action of the list's, and its back returns there.
        tapMenu(activity, MenuButton.MenuButtonType.VISIT_LIST);
        assertTrue(waitFor(() -> visitList(activity).adapter.getItemCount() == 1));
        JobScreens.tap(row(visitList(activity).recyclerView, 0));
        assertTrue(waitFor(() -> shown(activity, ShopDetailsFragment.class) != null));
        me.melnedor.base.ui.commonviews.TopBarView bar = (me.melnedor.base.ui.commonviews.TopBarView) activity.getSupportActionBar().getCustomView();
        assertFalse(bar.searchButton.isShown());
        JobScreens.tap(bar.leftButton);
        assertTrue(waitFor(() -> visitList(activity) != null));
    }

    @Test
    public void job24_servicesFromTheMenuTheVenueWifiOpensTheWifiScreen() throws Exception {
        MainActivity_ activity = startOnHome();
        tapMenu(activity, MenuButton.MenuButtonType.SERVICES);
        // The app configuration's service entries and the venue wifi.
        assertTrue(waitFor(() -> shown(activity, ServicesFragment.class).othersServices.size() == 5));
        ServicesFragment services = shown(activity, ServicesFragment.class);
        int wifi = -1;
        for (int i = 0; i < services.othersServices.size(); i++) if (((ServiceItem) services.othersServices.get(i)).isFlame) wifi = i;
        // The services screen is the wifi screen (FlameWifiFragment): the tap checks the location permission, which the
        // user has given (a system permission request left open would refuse every later one in this process).
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        JobScreens.tap(row(services.viewOthersServices, wifi).findViewById(R.id.background_services));
        assertTrue(waitFor(() -> shown(activity, FlameWifiFragment.class) != null));
    }

    @Test
    public void job25_centreInfoFromTheMenu() throws Exception {
        MainActivity_ activity = startOnHome();
        tapMenu(activity, MenuButton.MenuButtonType.INFO);
        assertTrue(waitFor(() -> "Calle Lehendakari Leizaola 2, 48009".equals(((TextView) shown(activity, YourMallFragment.class).getView().findViewById(R.id.yourMallAddress)).getText().toString())));
    }

    @Test
    public void job26_visitListFromTheMenuListsWhatWasAddedAndRemovesIt() throws Exception {
        MainActivity_ activity = startOnHome();
        FragmentNavigator.showShopDetails(activity, 105L);
        assertTrue(waitFor(() -> "Pintxos Guggen".equals(shown(activity, ShopDetailsFragment.class).shopName.getText().toString())));
        JobScreens.tap(shown(activity, ShopDetailsFragment.class).addToVisitButton);
        JobScreens.tap(MenuActions.currentDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> shown(activity, ShopDetailsFragment.class).inVisit));
        tapMenu(activity, MenuButton.MenuButtonType.VISIT_LIST);
        assertTrue(waitFor(() -> visitList(activity).adapter.getItemCount() == 1));
        VisitListFragment list = visitList(activity);
        assertEquals("Pintxos Guggen", ((PromotionItem) list.adapter.items.get(0)).commerce.name);
        // The top bar's add action offers each kind of item (shops, restaurants, ...); events lists those to add.
        list.onActionClick();
        JobScreens.tap(list.detailsContainer.getChildAt(3));
        assertTrue(waitFor(() -> shown(activity, AddVisitListFragment.class).adapter.getItemCount() == 2));
        AddVisitListFragment events = shown(activity, AddVisitListFragment.class);
        JobScreens.tap(row(events.recyclerView, 0).findViewById(R.id.visitPointAdd));
        // The list holds a shop and a proposal.
        tapMenu(activity, MenuButton.MenuButtonType.VISIT_LIST);
        assertTrue(waitFor(() -> visitList(activity) != list && visitList(activity).adapter.getItemCount() == 2));
        VisitListFragment both = visitList(activity);
        int shop = ((PromotionItem) both.adapter.items.get(0)).commerce != null ? 0 : 1;
        JobScreens.tap(row(both.recyclerView, shop).findViewById(R.id.visitPointRemove));
        JobScreens.tap(MenuActions.currentDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> both.adapter.getItemCount() == 1));
        // Gone from the stored list too: the screen opened again shows the proposal only.
        tapMenu(activity, MenuButton.MenuButtonType.HOME);
        tapMenu(activity, MenuButton.MenuButtonType.VISIT_LIST);
        assertTrue(waitFor(() -> visitList(activity) != both && visitList(activity).adapter.getItemCount() == 1));
        assertEquals(null, ((PromotionItem) visitList(activity).adapter.items.get(0)).commerce);
        // A touch on a row opens what it holds.
        JobScreens.tap(row(visitList(activity).recyclerView, 0));
        assertTrue(waitFor(() -> shown(activity, ProposalDetailFragment.class) != null));
    }

    /** Job 26: the device's configuration changes while the visit list is open: the app is made again and starts on home. */
    @Test
    public void job26_aConfigurationChangeOnTheVisitListMakesTheAppAgain() throws Exception {
        MainActivity_ activity = startOnHome();
        tapMenu(activity, MenuButton.MenuButtonType.VISIT_LIST);
        assertTrue(waitFor(() -> visitList(activity) != null));
        activity.recreate();
        ShadowLooper.idleMainLooper();
        MainActivity_ again = (MainActivity_) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).iterator().next();
        assertTrue(again != activity && waitFor(() -> shown(again, HomeFragment.class) != null));
    }

    private static VisitListFragment visitList(MainActivity_ activity) {
        return shown(activity, VisitListFragment.class);
    }
}

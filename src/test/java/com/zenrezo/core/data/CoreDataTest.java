package com.zenrezo.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.data.rest.services.UserService;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal;
import com.zenrezo.core.data.repositories.AppConfigurationRepositoryImpl;
import com.zenrezo.core.domain.interactors.catalog.RefreshContentUseCase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import standin.api.ApiServer;
import com.zenrezo.core.data.rest.responses.user.TokenResponse;
import com.zenrezo.core.domain.parameters.file.FileType;
import com.zenrezo.core.domain.poko.campaign.Campaign;
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import com.zenrezo.core.data.rest.datasources.user.UserNetworkDataSource;
import com.zenrezo.core.domain.poko.user.UserStatus;
import unnamed.UserStoreTicketUpload;
import unnamed.WeatherInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelretia.salida.Salida;
import com.zenrezo.core.data.db.KotlinDatabase;
import com.zenrezo.core.data.local.poko.user.UserLocal;
import com.zenrezo.core.data.repositories.CatalogRepositoryAdapter;
import com.zenrezo.core.data.repositories.FeedbackRepositoryImpl;
import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;
import com.zenrezo.core.data.repositories.UserRepositoryImpl;
import com.zenrezo.core.domain.model.exception.LocationPermissionDeniedException;
import com.zenrezo.core.domain.poko.User;
import com.zenrezo.core.domain.poko.catalog.Proposal;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.CatalogLocalDataSource;
import unnamed.CatalogParameters;
import unnamed.Commerce;
import unnamed.Feedback;
import unnamed.LotteryCheckResult;
import unnamed.PromotionItem;
import unnamed.VisitPoint;
import com.zenrezo.core.data.repositories.LotteriesRepositoryAdapter;
import com.zenrezo.core.data.repositories.VisitListRepositoryImpl;
import com.zenrezo.core.domain.exceptions.ForbiddenException;

/** The data layer as AppModule builds it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreDataTest {
    private ApiServer api;
    private Context context;

    @Before
    public void setUp() {
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
        System.clearProperty(AppModule.API_URL_PROPERTY);
        api.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> collect(Flow<T> flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList(flow, new ArrayList<>(), cont));
    }

    @Test
    public void weatherComesFromTheApiAndIsCachedForTheNextRead() throws Exception {
        Flow<WeatherInfo> first = (Flow<WeatherInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppModule.INSTANCE.provideGetWeatherInfoUseCase(context).invoke(kotlin.Unit.INSTANCE, cont));
        List<WeatherInfo> fresh = collect(first);
        assertEquals(1, fresh.size());
        assertEquals("Bilbao", fresh.get(0).getLocation());
        assertEquals(14.2, fresh.get(0).getTemp(), 0.001);

        // The next read shows the cached reading at once, then the fresh one.
        Flow<WeatherInfo> second = (Flow<WeatherInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppModule.INSTANCE.provideGetWeatherInfoUseCase(context).invoke(kotlin.Unit.INSTANCE, cont));
        List<WeatherInfo> again = collect(second);
        assertEquals(2, again.size());
        assertEquals(fresh.get(0), again.get(0));
    }

    @Test
    public void aRefusedTokenMarksTheSessionExpired() throws Exception {
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken("not-a-token", cont));
        assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.isExpiredSession(cont)));

        UserService service = AppModule.INSTANCE.provideService(context, UserService.class);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> service.getMe("es", cont));
            fail("the stand-in refuses an unknown token");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.isExpiredSession(cont)));
    }

    @Test
    public void campaignsListTheActiveOnesAndAnIdMissingThereIsLookedUpInTheCrmCampaigns() throws Exception {
        Flow<List<Campaign>> active = (Flow<List<Campaign>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppModule.INSTANCE.provideGetUserCampaignsUseCase(context).invoke(kotlin.Unit.INSTANCE, cont));
        List<String> names = new ArrayList<>();
        for (Campaign campaign : collect(active).get(0)) {
            names.add(campaign.name);
        }
        assertEquals(List.of("Club del centro", "Rasca y gana de primavera", "Gran sorteo anual"), names);

        Flow<Campaign> crm = (Flow<Campaign>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppModule.INSTANCE.provideGetCampaignByIdUseCase(context).invoke(5L, cont));
        assertEquals("Cita personal shopper", collect(crm).get(0).name);
    }

    @Test
    public void aReceiptIsUploadedWithItsPhotoAndListedForItsCampaign() throws Exception {
        UserService service = AppModule.INSTANCE.provideService(context, UserService.class);
        TokenResponse token = (TokenResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> service.register(1, "ana@example.com", "Secret1!", cont));
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token.token, cont));

        File photo = File.createTempFile("receipt", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 5);
        UserStoreTicket ticket = new UserStoreTicket(null, null, "", "", 1L, 42.5, "T-0001", day, null,
                UserStoreTicket.StoreTicketState.DRAFT, null, null, null, null);
        Flow<kotlin.Unit> upload = (Flow<kotlin.Unit>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppModule.INSTANCE.provideUploadUserStoreTicketUseCase(context)
                        .invoke(new UserStoreTicketUpload(photo, FileType.IMAGE, ticket), cont));
        collect(upload);

        assertEquals(1, api.receipts().size());
        ApiServer.Receipt receipt = api.receipts().get(0);
        assertEquals("T-0001", receipt.code);
        assertEquals("2026-03-05", receipt.date);
        assertEquals(ticket.image, receipt.imageUrl);

        Flow<List<UserStoreTicket>> mine = (Flow<List<UserStoreTicket>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppModule.INSTANCE.provideGetUserStoreTicketsUseCase(context).invoke(List.of(1L), cont));
        List<UserStoreTicket> listed = collect(mine).get(0);
        assertEquals(1, listed.size());
        assertEquals("T-0001", listed.get(0).code);
        assertEquals(UserStoreTicket.StoreTicketState.PENDING, listed.get(0).state);
    }

    @Test
    public void existsTellsRegisteredFromUnregisteredAndAResetPasswordMustBeRenewed() throws Exception {
        UserNetworkDataSource users = AppModule.INSTANCE.provideUserNetworkDataSource(context, 1);
        assertEquals(UserStatus.UNREGISTERED, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> users.isUserRegistered("nobody@example.com", cont)));

        api.addUser("ana@example.com", "Secret1!");
        assertEquals(UserStatus.REGISTERED, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> users.isUserRegistered("ana@example.com", cont)));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.resetPassword("ana@example.com", cont));
        assertEquals(UserStatus.MUST_RENEW_PASSWORD, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> users.isUserRegistered("ana@example.com", cont)));

        // Any other failing status is thrown: an unknown e-mail can't be reset.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.resetPassword("nobody@example.com", cont));
            fail("the stand-in refuses to reset an unknown user");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
    }

    @Test
    public void appConfigurationComesFromTheApiIntoTheLocalStore() throws Exception {
        AppConfigurationRepositoryImpl repository = AppModule.INSTANCE.provideAppConfigurationRepository(context, 1);
        List<AppConfigurationLocal> fetched = collect(repository.getAppConfig());
        assertEquals(1, fetched.size());
        AppConfigurationLocal stored = (AppConfigurationLocal) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppModule.INSTANCE.provideAppConfigurationLocalDataSource(context).getAppConfig(cont));
        assertEquals(fetched.get(0), stored);
        assertFalse(stored.toAppConfiguration().menuButtons.isEmpty());

        // With the API unreachable the fetch is tried a few times, then fails.
        int port = api.port();
        api.stop();
        java.util.concurrent.ExecutorService fetch = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            fetch.submit(() -> collect(repository.getAppConfig())).get(30, java.util.concurrent.TimeUnit.SECONDS);
            fail("fetched with the API unreachable");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof java.io.IOException);
        } finally {
            fetch.shutdownNow();
            api = ApiServer.start(port);
        }
    }

    private ProposalRepositoryImpl proposalRepository(boolean locationPermissionGranted) {
        return AppModule.INSTANCE.provideProposalRepository(context, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                "device-1", () -> locationPermissionGranted, new Salida(context));
    }

    private static List<Long> ids(List<Proposal> proposals) {
        List<Long> ids = new ArrayList<>();
        for (Proposal proposal : proposals) {
            ids.add(proposal.proposalId);
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static List<Proposal> all(ProposalRepositoryImpl repository) throws InterruptedException {
        return collect((Flow<List<Proposal>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.getProposals(false, cont))).get(0);
    }

    @Test
    public void catalogDownloadFillsRoomAndDropsWhatTheCatalogNoLongerHas() throws Exception {
        ProposalRepositoryImpl proposals = proposalRepository(false);
        CatalogRepositoryAdapter catalog = AppModule.INSTANCE.provideCatalogRepository(context, proposals);
        collect(catalog.downloadCatalog(new CatalogParameters("default", null)));

        JsonArray served = api.centre().getAsJsonObject("catalog").getAsJsonObject("proposals").getAsJsonArray("proposals");
        List<Long> servedIds = new ArrayList<>();
        int inInbox = 0;
        for (JsonElement element : served) {
            servedIds.add(element.getAsJsonObject().get("id").getAsLong());
            inInbox += element.getAsJsonObject().get("show_in_inbox").getAsBoolean() ? 1 : 0;
        }
        assertEquals(servedIds, ids(all(proposals)));
        assertEquals(inInbox, (int) proposals.getUnreadCount().getValue());
        Commerce shop = collect(AppModule.INSTANCE.provideCommerceRepository(context).getCommerceById(101L)).get(0);
        assertEquals("Moda Ría", shop.name);
        assertEquals(1, shop.proposalsCount);
        CatalogLocalDataSource centre = AppModule.INSTANCE.provideCatalogLocalDataSource(context);
        assertEquals(api.centre().getAsJsonObject("catalog").get("center_info").getAsString(),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> centre.getDataStore().get(CatalogLocalDataSource.CENTER_INFO, cont)));

        // A like survives the next download; a proposal the catalog dropped leaves Room.
        collect(proposals.updateLikeStatus(Proposal.LikeStatus.LIKE, 1001L));
        served.remove(1);
        collect(catalog.downloadCatalog(new CatalogParameters("default", null)));
        List<Proposal> after = all(proposals);
        assertFalse(ids(after).contains(servedIds.get(1)));
        assertEquals(Proposal.LikeStatus.LIKE, after.get(0).likeStatus);

        // A refused download (a proposal the server does not know) is not retried and leaves Room as it was.
        int before = api.hits().size();
        try {
            collect(catalog.downloadCatalog(new CatalogParameters("default", 999L)));
            fail("the stand-in answers 404 for an unknown proposal");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
        assertEquals(before + 1, api.hits().size());
        assertEquals(ids(after), ids(all(proposals)));
    }

    @Test
    public void aShopHasOnlyTheCategoriesThatListIt() throws Exception {
        // Category 7 lists shop 1101, whose id holds shop 101's digits.
        api.centre().getAsJsonObject("catalog").getAsJsonArray("categories").add(new JsonParser().parse(
                "{\"id\":7,\"root_id\":7,\"parent_id\":0,\"name\":\"Ocio\",\"image_url\":\"{base}img/c0ca33.png\",\"commerces\":[1101],"
                + "\"background_color\":\"#C0CA33\",\"font_color\":\"#000000\"}"));
        collect(AppModule.INSTANCE.provideCatalogRepository(context, proposalRepository(false))
                .downloadCatalog(new CatalogParameters("default", null)));
        Commerce shop = collect(AppModule.INSTANCE.provideCommerceRepository(context).getCommerceById(101L)).get(0);
        assertFalse(shop.categories.isEmpty());
        shop.categories.forEach(category -> assertEquals(1L, category.id));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refreshMeStoresTheUserAndTheUserTypesItsProposalsAreChosenBy() throws Exception {
        api.addUser("ana@example.com", "Secret1!").userTypeCodes.add("young");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> users.saveToken(api.tokenFor("ana@example.com"), cont));
        ProposalRepositoryImpl proposals = proposalRepository(false);
        UserRepositoryImpl repository = AppModule.INSTANCE.provideUserRepository(context, 1);
        // The content refresh (getCatalog's) stores the catalog, then the user.
        RefreshContentUseCase refresh = new RefreshContentUseCase(AppModule.INSTANCE.provideCatalogRepository(context, proposals), repository);
        collect((Flow<kotlin.Unit>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> refresh.invoke(new CatalogParameters("default", null), cont)));
        UserLocal stored = (UserLocal) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.getMe(cont));
        assertEquals(List.of("young"), stored.userCodeTags);

        User user = collect(repository.refreshMe()).get(0);
        assertEquals("ana@example.com", user.email);

        Flow<List<Proposal>> young = (Flow<List<Proposal>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> proposals.getProposalsByUserType("young", cont));
        assertEquals(List.of(1003L), ids(collect(young).get(0)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackIsKeptWhileTheApiCantBeReachedAndSentWithTheNextOne() throws Exception {
        FeedbackRepositoryImpl feedback = AppModule.INSTANCE.provideFeedbackRepository(context);
        KotlinDatabase database = AppModule.INSTANCE.provideDatabase(context);
        int port = api.port();
        api.stop();
        collect(feedback.saveFeedback(new Feedback(Calendar.getInstance(), "phone_call", "1001")));
        assertEquals(1, ((List<Feedback>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> database.exchangeDao().getAllFeedback(cont))).size());

        api = ApiServer.start(port);
        collect(feedback.saveFeedback(new Feedback(Calendar.getInstance(), "share", "1002")));
        List<String> sent = new ArrayList<>();
        for (ApiServer.Feedback f : api.feedback()) {
            sent.add(f.type + " " + f.objectId);
        }
        assertEquals(List.of("phone_call 1001", "share 1002"), sent);
        assertTrue(((List<Feedback>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> database.exchangeDao().getAllFeedback(cont))).isEmpty());
    }

    @Test
    public void aCouponForInsideABuildingIsNotRedeemedWithoutLocationPermission() throws Exception {
        try {
            collect(proposalRepository(false).redeemCoupon(1234, 1001L, true, true));
            fail("the location permission is checked before the API is asked");
        } catch (Exception e) {
            assertTrue(e instanceof LocationPermissionDeniedException);
            for (ApiServer.Hit hit : api.hits()) {
                assertFalse(hit.path.startsWith("/v1/coupon"));
            }
        }
    }

    private int hits(String path) {
        int count = 0;
        for (ApiServer.Hit hit : api.hits()) {
            count += hit.path.equals(path) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void signInRefusalsReachTheCallerAsTheirErrorsWithoutRetries() throws Exception {
        api.addUser("ana@example.com", "Secret1!");
        UserRepositoryImpl users = AppModule.INSTANCE.provideUserRepository(context, 1);
        try {
            collect(users.login("ana@example.com", "wrong"));
            fail("a wrong password is refused");
        } catch (Exception e) {
            assertTrue(e instanceof ForbiddenException);
        }
        assertEquals(1, hits("/v1/user/login"));
        try {
            collect(users.registerUser("ana@example.com", "Secret1!"));
            fail("a registered e-mail can't register again");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
        assertEquals(1, hits("/v1/user/register"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void visitListTogglesAShopAndListsItFromTheCatalog() throws Exception {
        collect(AppModule.INSTANCE.provideCatalogRepository(context, proposalRepository(false))
                .downloadCatalog(new CatalogParameters("default", null)));
        VisitListRepositoryImpl visits = AppModule.INSTANCE.provideVisitListRepository(context);
        // The database lives as long as the process: another test may have left the shop on the list.
        Boolean listed = null;
        for (int i = 0; i < 3; i++) {
            Flow<Boolean> exists = (Flow<Boolean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> visits.existCommerceInVisitList(101L, cont));
            Flow<List<PromotionItem>> list = (Flow<List<PromotionItem>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> visits.getVisitList(cont));
            long shown = collect(list).get(0).stream().filter(item -> item.commerce != null && "Moda Ría".equals(item.commerce.name)).count();
            boolean now = collect(exists).get(0);
            if (listed != null) {
                assertEquals(!listed, now);
            }
            assertEquals(now ? 1 : 0, shown);
            listed = now;
            if (i == 2) break;
            Flow<kotlin.Unit> manage = (Flow<kotlin.Unit>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> visits.manageVisitList(new VisitPoint(0, null, 101L, null), cont));
            collect(manage);
        }
    }

    @Test
    public void aLotteryTicketIsCheckedForTheStoredUserAndCountsOnce() throws Exception {
        LotteriesRepositoryAdapter lotteries = AppModule.INSTANCE.provideLotteriesRepository(context);
        try {
            collect(lotteries.check("ZB-0001", "3"));
            fail("no user is stored");
        } catch (NullPointerException e) {
            assertEquals(0, hits("/v1/lottery/check"));
        }
        api.addUser("ana@example.com", "Secret1!");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> users.saveToken(api.tokenFor("ana@example.com"), cont));
        collect(AppModule.INSTANCE.provideUserRepository(context, 1).refreshMe());

        LotteryCheckResult first = collect(lotteries.check("ZB-0001", "3")).get(0);
        assertTrue(first.isWinner());
        assertEquals("¡Has ganado!", first.getWinner().getTitle());
        LotteryCheckResult again = collect(lotteries.check("ZB-0001", "3")).get(0);
        assertFalse(again.isWinner());
        assertTrue(again.isUsed());
    }
}

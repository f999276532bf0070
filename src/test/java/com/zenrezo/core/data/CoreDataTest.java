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
        assertEquals(List.of("Club Zubiarte", "Rasca y gana de primavera", "Gran sorteo anual"), names);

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
    }
}

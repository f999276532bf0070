package com.zenrezo.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.data.rest.services.UserService;
import com.zenrezo.core.di.AppModule;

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
}

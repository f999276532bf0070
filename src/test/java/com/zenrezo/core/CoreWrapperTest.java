package com.zenrezo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pelretia.salida.Salida;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.data.db.KotlinDatabase;
import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;
import com.zenrezo.core.data.repositories.VisitListRepositoryImpl;
import com.zenrezo.core.data.repositories.UserRepositoryImpl;
import com.zenrezo.core.data.utils.MenuButtonsUrlUtils;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.domain.interactors.appconfig.GetAppConfigurationUseCase;
import com.zenrezo.core.domain.interactors.catalog.RefreshContentUseCase;
import com.zenrezo.core.domain.interactors.commerce.GetCommerceByIdUseCase;
import com.zenrezo.core.domain.interactors.proposal.GetProposalByIdUseCase;
import com.zenrezo.core.domain.interactors.proposal.SetProposalAsReadUseCase;
import com.zenrezo.core.domain.interactors.user.GetMeUseCase;
import com.zenrezo.core.domain.interactors.user.LoginUseCase;
import com.zenrezo.core.domain.interactors.visitlist.ExistCommerceInVisitListUseCase;
import com.zenrezo.core.domain.interactors.visitlist.GetVisitListUseCase;
import com.zenrezo.core.domain.interactors.visitlist.ManageVisitListUseCase;
import com.zenrezo.core.domain.poko.User;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.api.ApiServer;
import unnamed.Commerce;
import unnamed.Mapper;
import unnamed.PromotionItem;
import unnamed.UrlBuilder;
import unnamed.UseCase;

/** The facade over its real use cases and repositories, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreWrapperTest {
    private ApiServer api;
    private Context context;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Before
    public void setUp() {
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> users.clearUser(cont));
        System.clearProperty(AppModule.API_URL_PROPERTY);
        CoroutineScopeKt.cancel(scope, null);
        api.stop();
    }

    /** A job these tests do not reach. */
    private static <P, R> UseCase<P, R> notHere() {
        return (params, cont) -> {
            throw new AssertionError("not reached by this test");
        };
    }

    /** A use case as the facade takes it (Kotlin's Flow<out T> reads as Flow<? extends T> in Java). */
    @SuppressWarnings("unchecked")
    private static <P, R> UseCase<P, R> real(UseCase<?, ?> useCase) {
        return (UseCase<P, R>) useCase;
    }

    /** The facade as the program builds it, with the use cases of the jobs these tests run. */
    private CoreWrapper facade() {
        AppModule m = AppModule.INSTANCE;
        UserRepositoryImpl users = m.provideUserRepository(context, 1);
        ProposalRepositoryImpl proposals = m.provideProposalRepository(context, scope, "device-1", () -> false, new Salida(context));
        KotlinDatabase db = m.provideDatabase(context);
        VisitListRepositoryImpl visitList = new VisitListRepositoryImpl(db.notificationDao(), db.bookDao(), db.inboxDao());
        Mapper<String, Unit> tao = (name, cont) -> {
            throw new AssertionError("not reached by this test");
        };
        return new CoreWrapper(scope, m.provideAppConfigurationLocalDataSource(context), m.provideCatalogLocalDataSource(context),
                m.provideUserLocalDataSource(context),
                new MenuButtonsUrlUtils(m.provideUserLocalDataSource(context), 1, new UrlBuilder()), context, "",
                real(new GetAppConfigurationUseCase(m.provideAppConfigurationRepository(context, 1))), notHere(),
                real(new LoginUseCase(users)), notHere(), real(new GetMeUseCase(users)), real(new GetMeUseCase(users)), notHere(), notHere(),
                real(new RefreshContentUseCase(m.provideCatalogRepository(context, proposals), users)), notHere(), notHere(),
                real(new GetCommerceByIdUseCase(m.provideCommerceRepository(context))), real(new GetProposalByIdUseCase(proposals)),
                notHere(), notHere(), notHere(),
                new SetProposalAsReadUseCase(proposals), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(),
                notHere(), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(),
                notHere(), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(), notHere(),
                notHere(), notHere(), real(new ManageVisitListUseCase(visitList)), real(new GetVisitListUseCase(visitList)),
                real(new ExistCommerceInVisitListUseCase(visitList)), notHere(), notHere(), notHere(), notHere(), notHere(),
                notHere(), notHere(), notHere(), notHere(), tao, notHere(), notHere());
    }

    /** Waits for the latch, running what the facade posts to the main thread meanwhile. */
    private static void await(CountDownLatch latch, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (!latch.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no callback within " + seconds + " s");
            }
        }
    }

    @Test
    public void aWrongPasswordReachesTheErrorCallbackAndASignedInUserIsReadBack() throws Exception {
        api.addUser("ane@centre.example", "Secreto-1");
        CoreWrapper core = facade();

        AtomicReference<Throwable> refused = new AtomicReference<>();
        CountDownLatch wrong = new CountDownLatch(1);
        core.login("ane@centre.example", "otra", unit -> {
            wrong.countDown();
            return Unit.INSTANCE;
        }, e -> {
            refused.set(e);
            wrong.countDown();
            return Unit.INSTANCE;
        });
        await(wrong, 10);
        assertNotNull("the error callback gets the refusal", refused.get());

        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch signedIn = new CountDownLatch(1);
        core.login("ane@centre.example", "Secreto-1", unit -> {
            signedIn.countDown();
            return Unit.INSTANCE;
        }, e -> {
            failure.set(e);
            signedIn.countDown();
            return Unit.INSTANCE;
        });
        await(signedIn, 10);
        assertNull(failure.get());

        List<User> users = new ArrayList<>();
        CountDownLatch me = new CountDownLatch(1);
        core.getMe(user -> {
            users.add(user);
            if ("ane@centre.example".equals(user.email)) {
                me.countDown();
            }
            return Unit.INSTANCE;
        }, e -> {
            failure.set(e);
            me.countDown();
            return Unit.INSTANCE;
        });
        await(me, 10);
        assertNull(failure.get());
        assertEquals("ane@centre.example", users.get(users.size() - 1).email);
    }

    @Test
    public void aProposalMissingFromTheDatabaseIsReadAfterTheCatalogIsDownloaded() throws Exception {
        CoreWrapper core = facade();
        CountDownLatch config = new CountDownLatch(1);
        core.getAppConfiguration(c -> {
            config.countDown();
            return Unit.INSTANCE;
        }, e -> {
            throw new AssertionError(e);
        });
        await(config, 10);

        AtomicReference<Proposal> found = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch read = new CountDownLatch(1);
        core.getProposalByIdOrLoad(1001L, e -> {
            failure.set(e);
            read.countDown();
            return Unit.INSTANCE;
        }, proposal -> {
            found.set(proposal);
            read.countDown();
            return Unit.INSTANCE;
        });
        await(read, 20);
        assertNull(failure.get());
        assertEquals(1001L, found.get().proposalId);
        assertEquals("20% en toda la tienda", found.get().name);
    }

    @Test
    public void aCommerceAddedToTheVisitListIsListedWithItsData() throws Exception {
        CoreWrapper core = facade();
        CountDownLatch config = new CountDownLatch(1);
        core.getAppConfiguration(c -> {
            config.countDown();
            return Unit.INSTANCE;
        }, e -> {
            throw new AssertionError(e);
        });
        await(config, 10);
        CountDownLatch catalog = new CountDownLatch(1);
        core.getCatalog(unit -> {
            catalog.countDown();
            return Unit.INSTANCE;
        }, e -> {
            throw new AssertionError(e);
        });
        await(catalog, 20);

        AtomicReference<Commerce> shop = new AtomicReference<>();
        CountDownLatch read = new CountDownLatch(1);
        core.getCommerceById(101L, commerce -> {
            shop.set(commerce);
            read.countDown();
            return Unit.INSTANCE;
        });
        await(read, 10);
        List<Boolean> before = new ArrayList<>();
        CountDownLatch asked = new CountDownLatch(1);
        core.existCommerceInVisitList(101L, exists -> {
            before.add(exists);
            asked.countDown();
            return Unit.INSTANCE;
        });
        await(asked, 10);
        assertEquals(List.of(false), before);

        PromotionItem item = new PromotionItem();
        item.commerce = shop.get();
        CountDownLatch added = new CountDownLatch(1);
        core.manageVisitList(item, unit -> {
            added.countDown();
            return Unit.INSTANCE;
        }, null);
        await(added, 10);

        List<PromotionItem> listed = new ArrayList<>();
        CountDownLatch list = new CountDownLatch(1);
        core.getVisitList(items -> {
            listed.addAll(items);
            list.countDown();
            return Unit.INSTANCE;
        }, e -> {
            throw new AssertionError(e);
        });
        await(list, 10);
        assertEquals(1, listed.size());
        assertEquals("Moda Ría", listed.get(0).commerce.name);
        assertNotNull(listed.get(0).date);
    }

    /** Reads the facade's session-expired flag. */
    private static boolean sessionExpired(CoreWrapper core) throws InterruptedException {
        AtomicReference<Boolean> expired = new AtomicReference<>();
        CountDownLatch read = new CountDownLatch(1);
        core.isUserSessionExpired(value -> {
            expired.set(value);
            read.countDown();
            return Unit.INSTANCE;
        });
        await(read, 10);
        return expired.get();
    }

    @Test
    public void aRefusedTokenReachesTheErrorCallbackAndTheFacadeReportsTheSessionExpiredUntilCleared() throws Exception {
        CoreWrapper core = facade();
        assertEquals(false, sessionExpired(core));

        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> users.saveToken("not-a-token", cont));
        AtomicReference<Throwable> refused = new AtomicReference<>();
        CountDownLatch me = new CountDownLatch(1);
        core.getMe(user -> {
            me.countDown();
            return Unit.INSTANCE;
        }, e -> {
            refused.set(e);
            me.countDown();
            return Unit.INSTANCE;
        });
        await(me, 10);
        assertNotNull("the error callback gets the refusal", refused.get());
        assertEquals(true, sessionExpired(core));

        core.setUserSessionAsNotExpired();
        long end = System.currentTimeMillis() + 10_000;
        while (sessionExpired(core)) {
            assertTrue("the flag is cleared", System.currentTimeMillis() < end);
        }
    }

    @Test
    public void aForcedPasswordChangeIsReportedInsteadOfTheMissingToken() throws Exception {
        CoreWrapper core = facade();
        List<CoreWrapper.checkNecessaryDataResult> results = new ArrayList<>();
        CountDownLatch noToken = new CountDownLatch(1);
        core.checkNecessaryData(result -> {
            results.add(result);
            noToken.countDown();
            return Unit.INSTANCE;
        }, unit -> Unit.INSTANCE);
        await(noToken, 10);
        assertEquals(CoreWrapper.checkNecessaryDataResult.USER_NOT_TOKEN, results.get(0));

        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, cont) -> users.getLocalDataSource().setValue(UserLocalDataSource.Companion.getFORCE_PASSWORD_CHANGE_KEY(), true, cont));
        results.clear();
        CountDownLatch forced = new CountDownLatch(1);
        core.checkNecessaryData(result -> {
            results.add(result);
            forced.countDown();
            return Unit.INSTANCE;
        }, unit -> Unit.INSTANCE);
        await(forced, 10);
        assertEquals(CoreWrapper.checkNecessaryDataResult.USER_NEW_PASSWORD, results.get(0));
        assertTrue(results.size() == 1 || !results.contains(CoreWrapper.checkNecessaryDataResult.USER_NOT_TOKEN));
    }

    /** A tally form's result with nobody signed in changes nothing, and the page is still told it is done. */
    @Test
    public void aTallyResultWithNoUserStoredStillCallsBack() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        facade().updateUserTally(api.baseUrl() + "pages/thanks.html?lastname=Etxeberria&TAG_runner=1", () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        await(done, 10);
    }
}

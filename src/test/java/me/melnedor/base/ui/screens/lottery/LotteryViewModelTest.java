package me.melnedor.base.ui.screens.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.sonae.zubiarte.R;
import com.squareup.picasso.Picasso;
import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.data.repositories.LotteriesRepositoryAdapter;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.domain.interactors.lotteries.CheckLotteryUseCase;
import com.zenrezo.core.domain.interactors.lotteries.GetLotteryByIdUseCase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.api.ApiServer;
import unnamed.BindingInflater;
import unnamed.LotteryFragmentBinding;

/** The lottery's rules as its view model runs them against the API stand-in, and what its binding shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LotteryViewModelTest {
    private ApiServer api;
    private Context context;
    private LotteryViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
        context = RuntimeEnvironment.getApplication();
        api.addUser("ana@example.com", "Secret1!");
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> users.saveToken(api.tokenFor("ana@example.com"), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.toList(
                AppModule.INSTANCE.provideUserRepository(context, 1).refreshMe(), new ArrayList<>(), cont));
        LotteriesRepositoryAdapter lotteries = AppModule.INSTANCE.provideLotteriesRepository(context);
        viewModel = new LotteryViewModel(new GetLotteryByIdUseCase(lotteries), new CheckLotteryUseCase(lotteries));
        viewModel.campaignId = "3";
    }

    @After
    public void tearDown() throws Exception {
        UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.clearUser(cont));
        System.clearProperty(AppModule.API_URL_PROPERTY);
        api.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Scans the code, accepts the terms and checks it (the check waits five seconds first). */
    private LotteryViewModel.State scanAndCheck(String code) throws InterruptedException {
        viewModel.getState().setValue(LotteryViewModel.State.CAPTURING);
        viewModel.readQR(code);
        await(() -> viewModel.getState().getValue() == LotteryViewModel.State.LOTTERY);
        viewModel.getPrizeChecked().setValue(true);
        viewModel.checkPremio();
        await(() -> viewModel.getState().getValue() == LotteryViewModel.State.CHECKING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> viewModel.getState().getValue() != LotteryViewModel.State.CHECKING);
        return viewModel.getState().getValue();
    }

    @Test
    public void aWinningTicketWinsOnceAndTheScreenShowsThePrize() throws Exception {
        // the app's manifest has no Picasso provider under Robolectric: hand Picasso the context
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test in this JVM
        }
        LotteryFragmentBinding binding = (LotteryFragmentBinding) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.screen_lottery, null);
        binding.setViewModel(viewModel);

        assertEquals(LotteryViewModel.State.WINNER, scanAndCheck("ZB-0001"));
        assertEquals("Escanea el código de tu papeleta para saber si has ganado.",
                viewModel.getLottery().getValue().getDescription());
        await(() -> viewModel.getPrize().getValue() != null);
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.winnerFrame.getVisibility());
        assertEquals(View.GONE, binding.loserFrame.getVisibility());
        assertEquals("¡Has ganado!", binding.prizeNameText.getText().toString());

        // the same ticket again: already used, a final loss
        assertEquals(LotteryViewModel.State.LOSER, scanAndCheck("ZB-0001"));
        assertEquals(2, api.lotteryChecks().size());
    }

    @Test
    public void aLosingTicketLosesAndAnUnknownCodeMayBeScannedAgain() throws Exception {
        assertEquals(LotteryViewModel.State.LOSER, scanAndCheck("ZB-0002"));
        assertEquals(LotteryViewModel.State.LOSER_TRY_AGAIN, scanAndCheck("NOT-A-TICKET"));
    }

    @Test
    public void theCheckWaitsForTheTermsToBeAccepted() throws Exception {
        viewModel.getState().setValue(LotteryViewModel.State.CAPTURING);
        viewModel.readQR("ZB-0004");
        await(() -> viewModel.getState().getValue() == LotteryViewModel.State.LOTTERY);
        viewModel.checkPremio();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(LotteryViewModel.State.LOTTERY, viewModel.getState().getValue());
        assertEquals(0, api.lotteryChecks().size());
    }
}

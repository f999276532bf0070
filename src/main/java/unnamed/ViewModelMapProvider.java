package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import com.zenrezo.core.data.repositories.LotteriesRepositoryAdapter;
import com.zenrezo.core.di.AppModule;
import com.zenrezo.core.di.CoreWrapperFactory;
import com.zenrezo.core.domain.interactors.lotteries.CheckLotteryUseCase;
import com.zenrezo.core.domain.interactors.lotteries.GetLotteryByIdUseCase;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import me.melnedor.base.ui.screens.inbox.InboxModule;
import me.melnedor.base.ui.screens.lottery.LotteryViewModel;
import me.melnedor.base.ui.screens.main.MainViewModel;

/**
 * The view-model component (builder and component in one): maps each view model's class name to
 * a provider that builds it.
 */
public final class ViewModelMapProvider implements ViewModelComponentBuilder, ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent appComponent;
    public final ActivityModule retainedComponent;
    public SavedStateHandle savedStateHandle;

    public ViewModelMapProvider(AppComponent appComponent, ActivityModule retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return this;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("me.melnedor.base.ui.screens.main.MainViewModel",
                () -> new MainViewModel(CoreWrapperFactory.INSTANCE.proposalRepository(appComponent.application())));
        map.put("me.melnedor.base.ui.screens.inbox.InboxViewModel",
                () -> InboxModule.INSTANCE.provideInboxViewModel(appComponent.application(), appComponent.createCoreWrapper(),
                        CoreWrapperFactory.INSTANCE.proposalRepository(appComponent.application())));
        map.put("me.melnedor.base.ui.screens.lottery.LotteryViewModel", () -> {
            LotteriesRepositoryAdapter lotteries = AppModule.INSTANCE.provideLotteriesRepository(appComponent.application());
            return new LotteryViewModel(new GetLotteryByIdUseCase(lotteries), new CheckLotteryUseCase(lotteries));
        });
        return map;
    }
}

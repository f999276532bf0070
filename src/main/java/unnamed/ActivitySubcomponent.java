package unnamed;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import me.melnedor.base.ui.commonviews.TopBarView_;
import me.melnedor.base.ui.screens.inbox.adapter.InBoxAdapter_;

/**
 * The component of a view inside an activity (builder and component in one, one per view).
 */
public final class ActivitySubcomponent implements ViewComponentBuilder, ViewComponent, GeneratedComponent,
        TopBarComponent, InBoxAdapterInjector {
    public final AppComponent appComponent;
    public final ActivityModule retainedComponent;
    public final AppComponentImpl activityComponent;
    public View view;

    public ActivitySubcomponent(AppComponent appComponent, ActivityModule retainedComponent, AppComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        return this;
    }

    @Override
    public void inject(TopBarView_ topBar) {
        topBar.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectInBoxAdapter(InBoxAdapter_ row) {
        row.coreWrapper = appComponent.createCoreWrapper();
    }
}

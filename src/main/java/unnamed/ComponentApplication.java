/*
 * Base Application that builds the app's dependency graph on demand and injects it into the
 * ActivaPlayer subclass once, at startup. generatedComponent hands out the graph held by
 * componentHolder, and onCreate casts both the graph and this object, so the concrete application
 * must be an ActivaPlayer and the component must implement ActivaPlayerInjector.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import me.melnedor.base.main.ActivaPlayer;

public abstract class ComponentApplication extends Application implements GeneratedComponent {
    /**
     * Arguments are positional and must follow the AppComponent constructor.
     * SingleThreadExecutorFactory fills two separate slots. The AppUtils slot stays empty: that
     * R8-merged class is left out (README) and the component reads nothing from it.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        // Called by the component manager when the graph is first requested; every module is
        // created fresh here.
        public final AppComponent get() {
            return new AppComponent(
                new AppContextModule(ComponentApplication.this),
                new Exceptions(),
                new RepositoryModule(),
                new ApiModule(),
                new DatabaseModule(),
                new ComponentLookup(),
                new Logger3(),
                new LocationModule(),
                new GeneralUtils(),
                new SingleThreadExecutorFactory(),
                new MapsModule(),
                new ValueParsers(),
                new LegacyDexInstaller(),
                new PreferencesModule(),
                new SingleThreadExecutorFactory(),
                new ErrorLogger(),
                null,
                new AnalyticsModule()
            );
        }
    });
    /**
     * Guards against injecting twice if onCreate runs again on the same object.
     */
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate(), so a subclass that calls super.onCreate() first
        // has its fields filled when that call returns.
        if (!this.initialized) {
            this.initialized = true;
            ((ActivaPlayerInjector) this.generatedComponent()).injectActivaPlayer((ActivaPlayer) this);
        }
        super.onCreate();
    }
}

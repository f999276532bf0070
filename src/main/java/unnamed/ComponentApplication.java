package unnamed;

import android.app.Application;

import me.melnedor.base.main.ActivaPlayer;

public abstract class ComponentApplication extends Application implements GeneratedComponent {
    /**
     * Arguments are positional and must follow the AppComponent constructor.
     * SingleThreadExecutorFactory fills two separate slots.
     */
    public final ComponentManager componentHolder = new ComponentManager(new ComponentSupplier() {
        public final AppComponent createComponent() {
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
                new AppUtils(),
                new AnalyticsModule()
            );
        }
    });
    public boolean initialized = false;

    @Override
    public final Object getComponent() {
        return this.componentHolder.component();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to a single run. Injection needs this object to be an
        // ActivaPlayer and happens before super.onCreate.
        if (!this.initialized) {
            this.initialized = true;
            ((ActivaPlayerInjector) this.getComponent()).injectActivaPlayer((ActivaPlayer) this);
        }
        super.onCreate();
    }
}

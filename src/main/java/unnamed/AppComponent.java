package unnamed;

import android.app.Application;
import android.app.Service;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.di.CoreWrapperFactory;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import me.melnedor.base.main.ActivaPlayer;

/**
 * The application component, written out by hand (no annotation processor runs). It is built with
 * the application's modules in ComponentApplication's order, injects the Application and builds
 * the core facade. The activity, fragment and view components are children built from it
 * (BaseActivity builds its activity's component); services get theirs through Hilt's
 * ServiceComponentManager, which asks this component for a builder.
 */
public final class AppComponent implements GeneratedComponent, ActivaPlayerInjector,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ReceiverInjector {
    public final AppContextModule appContextModule;
    public final Exceptions exceptions;
    public final RepositoryModule repositoryModule;
    public final ApiModule apiModule;
    public final DatabaseModule databaseModule;
    public final ComponentLookup componentLookup;
    public final Logger3 logger3;
    public final LocationModule locationModule;
    public final GeneralUtils generalUtils;
    public final SingleThreadExecutorFactory executorFactory;
    public final MapsModule mapsModule;
    public final Object valueParsers;
    public final LegacyDexInstaller legacyDexInstaller;
    public final PreferencesModule preferencesModule;
    public final SingleThreadExecutorFactory executorFactory2;
    public final ErrorLogger errorLogger;
    public final Object appUtils;
    public final AnalyticsModule analyticsModule;

    public AppComponent(AppContextModule appContextModule, Exceptions exceptions, RepositoryModule repositoryModule,
                        ApiModule apiModule, DatabaseModule databaseModule, ComponentLookup componentLookup,
                        Logger3 logger3, LocationModule locationModule, GeneralUtils generalUtils,
                        SingleThreadExecutorFactory executorFactory, MapsModule mapsModule, Object valueParsers,
                        LegacyDexInstaller legacyDexInstaller, PreferencesModule preferencesModule,
                        SingleThreadExecutorFactory executorFactory2, ErrorLogger errorLogger, Object appUtils,
                        AnalyticsModule analyticsModule) {
        this.appContextModule = appContextModule;
        this.exceptions = exceptions;
        this.repositoryModule = repositoryModule;
        this.apiModule = apiModule;
        this.databaseModule = databaseModule;
        this.componentLookup = componentLookup;
        this.logger3 = logger3;
        this.locationModule = locationModule;
        this.generalUtils = generalUtils;
        this.executorFactory = executorFactory;
        this.mapsModule = mapsModule;
        this.valueParsers = valueParsers;
        this.legacyDexInstaller = legacyDexInstaller;
        this.preferencesModule = preferencesModule;
        this.executorFactory2 = executorFactory2;
        this.errorLogger = errorLogger;
        this.appUtils = appUtils;
        this.analyticsModule = analyticsModule;
    }

    public Application application() {
        return appContextModule.application;
    }

    /** Unscoped: every call builds a new facade over the process's repositories (CoreWrapperFactory, the one place it is built). */
    public CoreWrapper createCoreWrapper() {
        return CoreWrapperFactory.INSTANCE.create(application());
    }

    @Override
    public void injectActivaPlayer(ActivaPlayer application) {
        application.bootstrap = new AppBootstrap();
        application.core = createCoreWrapper();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceSubcomponent(this);
    }

    /**
     * A service's component (builder and component in one, one per service). Services whose
     * class compiles get their member injection here.
     */
    /** The wifi status receiver has no injected fields. */
    @Override
    public void injectStatusChangeBroadcastReceiver(me.melnedor.base.receivers.StatusChangeBroadcastReceiver target) {
    }

    @Override
    public void injectBootCompleteReceiver(me.melnedor.base.receivers.BootCompleteReceiver target) {
        target.core = createCoreWrapper();
    }

    /** No module disables Hilt's fragment getContext() fix. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public static final class ServiceSubcomponent implements ServiceComponentBuilder, ServiceComponent, GeneratedComponent,
            FirebaseMessagingServiceInjector {
        public final AppComponent appComponent;
        public Service service;

        public ServiceSubcomponent(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            return this;
        }

        @Override
        public void injectFirebaseMessagingService(me.melnedor.base.services.FirebaseMessagingService target) {
            target.core = appComponent.createCoreWrapper();
        }
    }
}

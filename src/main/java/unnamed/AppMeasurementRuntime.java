package unnamed;

import android.content.Context;

/**
 * The measurement runtime of an app's context: the components its tasks reach (diagnostics log,
 * worker check, store, stored values, clock, config, scheduler) and whether measurement is enabled.
 */
public final class AppMeasurementRuntime implements ComponentContext {
    public final Context context;
    public final Diagnostics diagnostics = new Diagnostics("FA");
    public final MeasurementComponent component = new MeasurementComponent(diagnostics);
    public final ServiceLogger serviceLogger = new ServiceLogger();
    public final ServiceLogger logger = serviceLogger;
    public final EventStore store = new EventStore();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final Logger3 clock = new Logger3();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementScheduler scheduler = new MeasurementScheduler(serviceLogger);
    public final AppInfo appInfo;
    public volatile Boolean enabled = Boolean.TRUE;

    public AppMeasurementRuntime(Context context) {
        this.context = context;
        this.appInfo = new AppInfo(context.getPackageName());
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Logger3 getClock() {
        return clock;
    }

    /** The clock's Logger3 also takes the warnings. */
    @Override
    public Logger3 getLogger() {
        return clock;
    }

    @Override
    public MeasurementScheduler getScheduler() {
        return scheduler;
    }

    /** Checks that the runtime's components were made. */
    @Override
    public void checkInitialized() {
        ComponentChecks.requireInitialized(diagnostics);
    }

    public EventStore getStore() {
        return store;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /** A null setting counts as enabled. */
    public boolean isEnabled() {
        Boolean value = enabled;
        return value == null || value;
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    /** Checks that a component of the runtime was made before it is used. */
    public static void checkInitialized(Object component) {
        ComponentChecks.requireInitialized(component);
    }

    public static void checkNotNull(Object component) {
        ComponentChecks.requireInitialized(component);
    }

    public static void requireDiagnostics(Object component) {
        ComponentChecks.requireInitialized(component);
    }

    public static void requireStore(Object component) {
        ComponentChecks.requireInitialized(component);
    }

    public static void requireActive(Object component) {
        ComponentChecks.requireInitialized(component);
    }

    public static void requireInitialized(Object component) {
        ComponentChecks.requireInitialized(component);
    }
}

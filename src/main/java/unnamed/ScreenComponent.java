package unnamed;

/** A measurement component on the app's side, made with its runtime (under the names runtime and service). */
public final class ScreenComponent implements MeasurementTarget {
    public final AppMeasurementRuntime runtime;
    public final AppMeasurementRuntime service;

    public ScreenComponent(AppMeasurementRuntime runtime) {
        this.runtime = runtime;
        this.service = runtime;
    }

    /** Checks that the component has its runtime. */
    public void checkInitialized() {
        ComponentChecks.requireInitialized(runtime);
    }

    public void checkMainThread() {
        Preconditions3.checkMainThread("Must be called on the main thread");
    }
}

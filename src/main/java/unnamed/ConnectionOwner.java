package unnamed;

/** What an install referrer connection is made for: the measurement runtime. */
public final class ConnectionOwner {
    public final AppMeasurementRuntime runtime;

    public ConnectionOwner(AppMeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}

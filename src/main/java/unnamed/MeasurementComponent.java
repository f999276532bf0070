package unnamed;

/** The measurement runtime as the service connection reaches its log: the runtime's diagnostics under the name logger. */
public final class MeasurementComponent {
    public final Diagnostics logger;

    public MeasurementComponent(Diagnostics logger) {
        this.logger = logger;
    }
}

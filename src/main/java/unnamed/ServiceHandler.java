package unnamed;

/** Hands the app launches it gets to the measurement service (MultiTaskRunnable). */
public final class ServiceHandler {
    public final MeasurementService service;

    public ServiceHandler(MeasurementService service) {
        this.service = service;
    }
}

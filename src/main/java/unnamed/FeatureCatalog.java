package unnamed;

/** The features the client telemetry service is asked for (none named). */
public final class FeatureCatalog {
    public static final ApiFeature[] FEATURES = new ApiFeature[0];

    private FeatureCatalog() {
    }
}

package unnamed;

/**
 * The process's availability checker.
 */
public final class AvailabilityCheckers {
    public static final AvailabilityChecker instance = new AvailabilityChecker(com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance());
}

package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Tells whether Google Play services are available on the device.
 */
public final class AvailabilityChecker {
    public final GoogleApiAvailabilityLight availability;

    public AvailabilityChecker(GoogleApiAvailabilityLight availability) {
        this.availability = availability;
    }
}

/*
 * A message builder constructed over the instance returned by a static call in the measurement
 * package.
 */
package unnamed;

public final class MeasurementConfigStore extends GeneratedMessageBuilder implements BuilderContract {
    public MeasurementConfigStore() {
        super(com.google.android.gms.internal.measurement.r.t());
    }
}

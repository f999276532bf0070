package unnamed;

import java.util.List;

/**
 * A single shared instance is used, and the class holds no state of its own.
 */
public final class MeasurementConfigProvider implements Supplier {
    public static final MeasurementConfigProvider INSTANCE = new MeasurementConfigProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure ConfigKeys is initialised first.
        List list = ConfigKeys.KEYS;
        return com.google.android.gms.internal.measurement.i1.b.a().c();
    }
}

/*
 * Singleton supplier that returns getFlagValue from the ConfigSource fetched by a static a() call
 * on each get.
 */
package unnamed;

import java.util.List;

public final class MeasurementFlagSupplier implements ValueSupplier {
    public static final MeasurementFlagSupplier INSTANCE = new MeasurementFlagSupplier();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        return ((ConfigSource) com.google.android.gms.internal.measurement.u1.b.a.a()).getFlagValue();
    }
}

package unnamed;

import java.util.List;

public final class ResourceSupplier implements ValueSupplier {
    public static final ResourceSupplier INSTANCE = new ResourceSupplier();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        return ((ConfigSourceV2) com.google.android.gms.internal.measurement.c1.b.a.a()).getFlagValue();
    }
}

/*
 * Supplies a value on each get call by reading the FlagSource held in a static holder; INSTANCE is
 * the one shared supplier.
 */
package unnamed;

import com.google.android.gms.internal.measurement.r1;

import java.util.List;

public final class ClockSupplier implements Supplier {
    public static final ClockSupplier INSTANCE;

    static {
        INSTANCE = new ClockSupplier();
    }

    @Override
    public final Object get() {
        final List keys = ConfigKeys.ALL;
        return ((FlagSource) r1.b.a.a()).read();
    }
}

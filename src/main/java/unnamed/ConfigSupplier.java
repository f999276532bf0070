/*
 * Stateless singleton pb4 whose a() returns, boxed, the isCancelled() result of a Stoppable taken
 * from the measurement library.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements pb4 {


    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object a() {
        List list = ConfigKeys.ALL;
        return ((Stoppable) com.google.android.gms.internal.measurement.x0.b.a.a()).isCancelled();
    }
}

/*
 * Stateless singleton pb4 whose a() returns, boxed, the zzc() result of a ServiceFlags object
 * taken from the measurement library.
 */
package unnamed;

import java.util.List;

public final class ServiceConfigSupplier implements pb4 {


    public static final ServiceConfigSupplier INSTANCE = new ServiceConfigSupplier();


    @Override
    public final Object a() {
        List list = ConfigKeys.ALL;
        return ((ServiceFlags) com.google.android.gms.internal.measurement.r1.b.a.a()).zzc();
    }
}

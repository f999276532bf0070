/*
 * Stateless singleton Supplier whose supply call returns, unchanged, the result of the measurement
 * library's internal accessor chain.
 */
package unnamed;

import java.util.List;

public final class MeasurementAttributionSupplier implements Supplier {
  public static final MeasurementAttributionSupplier INSTANCE = new MeasurementAttributionSupplier();

  @Override
  public Object supply() {
    List flags = MeasurementFlags.registered;
    return com.google.android.gms.internal.measurement.o1.b.a().c();
  }
}

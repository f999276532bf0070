/*
 * Stateless singleton Supplier; supply fetches an internal measurement library object, which must
 * be a MeasurementSettings, and returns what its read method gives.
 */
package unnamed;

import java.util.List;

public final class MeasurementSettingsSupplier implements Supplier {
  public static final MeasurementSettingsSupplier INSTANCE = new MeasurementSettingsSupplier();

  @Override
  public Object supply() {
    List flags = MeasurementFlags.registered;
    return ((MeasurementSettings) com.google.android.gms.internal.measurement.n1.b.a.a()).read();
  }
}

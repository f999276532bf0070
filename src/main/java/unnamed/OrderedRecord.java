/*
 * Comparable contract exposing a number, a wire type and a packability flag.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoa;

public interface OrderedRecord extends Comparable {

  int getNumber();

  zzoa getWireType();

  boolean isPackable();

}

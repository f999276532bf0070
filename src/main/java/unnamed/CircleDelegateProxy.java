/*
 * Wraps an IBinder as a circle delegate, passing the Google Maps ICircleDelegate interface
 * descriptor to the shared proxy base.
 */
package unnamed;

import android.os.IBinder;

public final class CircleDelegateProxy extends RemoteProxyBase implements CircleDelegate {
  public CircleDelegateProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
  }
}

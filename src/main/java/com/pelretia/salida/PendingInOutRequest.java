/*
 * Bundles the detector, result callback and location of one InOut check; detectInside hands it to
 * LocumCallback for the Locum path.
 */
package com.pelretia.salida;

import android.location.Location;

public final class PendingInOutRequest
{
  public final InOutDetector detector;
  public final InOutDetector.InOutCallback callback;
  public final Location location;

  public PendingInOutRequest(InOutDetector paramInOutDetector, InOutDetector.InOutCallback paramInOutCallback, Location paramLocation)
  {
    this.detector = paramInOutDetector;
    this.callback = paramInOutCallback;
    this.location = paramLocation;
  }
}

/*
 * Passes each measurement event unchanged to a remote listener. When that cross-process call fails
 * with RemoteException, the exception is logged through the service's runtime logger instead of
 * propagating to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/** Forwards events to a remote listener and logs the exceptions it throws. */
public final class EventListenerAdapter implements MeasurementEventListener {
  public final RemoteEventListener listener;
  public final AppMeasurementDynamiteService service;

  public EventListenerAdapter(AppMeasurementDynamiteService service,
                              RemoteEventListener listener) {
    this.service    = service;
    this.listener = listener;
  }

  @Override
  public final void onEvent(long timestampMs, Bundle bundle, String event,
                      String origin) {
    try {
      listener.onEvent(timestampMs, bundle, event, origin);
    } catch (RemoteException exception) {
      AppMeasurementRuntime runtime = service.d;

      // When the runtime is null, the failure is dropped without any log.
      if (runtime != null) {
        MeasurementLogger logger = runtime.logger;
        AppMeasurementRuntime.ensureInitialized(logger);
        logger.errorLog.log(exception, "Event listener threw exception");
      }
    }
  }
}

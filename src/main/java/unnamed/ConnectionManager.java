package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

/**
 * The runtime's connection to the measurement service: the bound service (under the names service,
 * client and remoteAppClient), the runtime (runtime, host, appMeasurementRuntime, and its log as
 * component), and when it last called the service.
 */
public final class ConnectionManager implements MeasurementTarget {
    public final AppMeasurementRuntime runtime;
    public final AppMeasurementRuntime host;
    public final AppMeasurementRuntime appMeasurementRuntime;
    public final MeasurementComponent component;
    public volatile RemoteAppClient service;
    public volatile RemoteAppClient client;
    public volatile RemoteAppClient remoteAppClient;
    public volatile long lastCallMillis;

    public ConnectionManager(AppMeasurementRuntime runtime) {
        this.runtime = runtime;
        this.host = runtime;
        this.appMeasurementRuntime = runtime;
        this.component = runtime.component;
    }

    public void setService(RemoteAppClient service) {
        this.service = service;
        this.client = service;
        this.remoteAppClient = service;
    }

    /** The service went away: it is dropped until bound again. */
    public static void onServiceDisconnected(ConnectionManager manager, ComponentName name) {
        manager.setService(null);
        manager.runtime.diagnostics.traceLog.log(name, "Disconnected from service");
    }

    /** Sends what the callback holds for the app; a failure is logged. */
    public void dispatchEvent(RemoteAppClient service, ServiceCallback callback, AppLaunchData app) {
        if (callback == null) {
            return;
        }
        try {
            callback.send(service, app);
        } catch (RemoteException e) {
            runtime.diagnostics.errors.log(e, "Failed to send data to the service");
        }
    }

    public void flushToService(RemoteAppClient service, ServiceCallback callback, AppLaunchData app) {
        dispatchEvent(service, callback, app);
    }

    /** Notes the time of a service call. */
    public void markActive() {
        lastCallMillis = System.currentTimeMillis();
    }

    public void afterSend() {
        markActive();
    }

    public void markSent() {
        markActive();
    }

    public void afterServiceCall() {
        markActive();
    }

    public void onServiceCallCompleted() {
        markActive();
    }

    public void onServiceUsed() {
        markActive();
    }
}

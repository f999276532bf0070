/*
 * Sends one app-launch record to a remote service. run reads the client and runtime from the
 * shared connection manager, and logs and discards the data when no client is set. Otherwise it
 * sends the launch, commits the runtime store, flushes through the manager and calls its
 * after-send hook, in that order. A RemoteException from these calls is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class AppLaunchTask implements Runnable
{
    public final ConnectionManager connectionManager;
    public final AppLaunchData appLaunchData;

    @Override
    public final void run() {
        // The client is read once into a local, so this run keeps using the same client even if
        // the manager's field changes meanwhile.
        RemoteAppClient remoteAppClient = this.connectionManager.service;
        AppMeasurementRuntime appMeasurementRuntime = this.connectionManager.runtime;
        if (remoteAppClient == null) {
            Diagnostics diagnostics = appMeasurementRuntime.diagnostics;
            AppMeasurementRuntime.checkInitialized(diagnostics);
            diagnostics.logger.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            AppLaunchData launchData = this.appLaunchData;
            Preconditions3.checkNotNull(launchData);
            remoteAppClient.sendAppLaunch(launchData);
            // The store is committed only after sendAppLaunch returns; a RemoteException from the
            // send skips the commit, the flush and afterSend.
            appMeasurementRuntime.getStore().commit();
            this.connectionManager.flushToService(remoteAppClient, null, this.appLaunchData);
            this.connectionManager.afterSend();
        } catch (RemoteException e) {
            Diagnostics diagnostics = appMeasurementRuntime.diagnostics;
            AppMeasurementRuntime.checkInitialized(diagnostics);
            diagnostics.logger.logWithValue(e, "Failed to send app launch to the service");
        }
    }

    public AppLaunchTask(ConnectionManager connectionManager, AppLaunchData appLaunchData) {
        this.connectionManager = connectionManager;
        this.appLaunchData = appLaunchData;
    }
}

/*
 * When run, builds a component name for the measurement service from the client's host context and
 * passes it, with the client, to ConnectionManager.onServiceDisconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class AppMeasurementStarter implements Runnable {
    public final MeasurementServiceConnection owner;

    public AppMeasurementStarter(MeasurementServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementServiceConnection owner = this.owner;
        ConnectionManager connectionManager = owner.client;
        Context context = connectionManager.host.context;
        // The context comes through owner.client.host, so the client and its host must be set
        // before run is called.
        ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
        ConnectionManager c = owner.client;
        ConnectionManager.onServiceDisconnected(c, componentName);
    }
}

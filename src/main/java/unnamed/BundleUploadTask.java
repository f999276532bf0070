/*
 * Asks the measurement service client to bundle data for one event and package name. When the Play
 * Services check fails, the callback is answered with an empty byte array instead.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class BundleUploadTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final ResultCallback2 callback;
    public final MeasurementEvent event;
    public final String packageName;

    public BundleUploadTask(AppMeasurementDynamiteService service, ResultCallback2 callback, MeasurementEvent event, String packageName) {
        this.service = service;
        this.callback = callback;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.service.d.getServiceClient();
        client.checkOnWorkerThread();
        client.checkInitialized();
        AppMeasurementRuntime runtime = client.runtime;
        MeasurementServiceHelper helper = runtime.serviceHelper;
        AppMeasurementRuntime.checkComponent(helper);
        int status = PlayServicesAvailability.instance.isGooglePlayServicesAvailable(helper.runtime.context, 12451000);
        ResultCallback2 callback = this.callback;
        // Any non-zero status counts as unavailable. The callback still gets a reply, an empty
        // byte array, so a caller waiting on it receives a result.
        if (status != 0) {
            MeasurementLogger logger = runtime.logger;
            AppMeasurementRuntime.checkLogger(logger);
            logger.warnLog.log("Not bundling data. Service unavailable or out of date");
            MeasurementServiceHelper helper2 = runtime.serviceHelper;
            AppMeasurementRuntime.checkComponent(helper2);
            helper2.sendBytes(callback, new byte[0]);
        } else {
            // On success the work is queued on the client as a BundleRequestTask that carries the
            // same event, package name and callback.
            client.enqueue(new BundleRequestTask(client, this.event, this.packageName, callback));
        }
    }

}

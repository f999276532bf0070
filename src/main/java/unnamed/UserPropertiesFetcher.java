/*
 * Fetches user properties for an app id and origin from the connected remote service and stores
 * them in resultRef, while holding resultRef's monitor. Every outcome notifies a thread waiting on
 * resultRef. With no service, or on a RemoteException, an error is logged and an empty list is
 * stored. On success the service's answer is stored and completion is reported to the host. Any
 * other failure is rethrown after the notify.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final ConnectionManager host;
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;
    public final AppLaunchData config;
    public final boolean resolveAll;

    public UserPropertiesFetcher(ConnectionManager host, AtomicReference resultRef, String appId, String origin, AppLaunchData config, boolean resolveAll) {
        this.host = host;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
        this.config = config;
        this.resolveAll = resolveAll;
    }

    @Override
    public final void run() {
        // notify is legal only while holding resultRef's monitor, which this block provides;
        // otherwise it throws IllegalMonitorStateException.
        synchronized (this.resultRef) {
            try {
                try {
                    ConnectionManager host = this.host;
                    RemoteAppClient service = host.service;
                    if (service == null) {
                        Diagnostics diagnostics = host.runtime.diagnostics;
                        AppMeasurementRuntime.checkInitialized(diagnostics);
                        diagnostics.error.log(null, "(legacy) Failed to get user properties; not connected to service", appId, origin);
                        this.resultRef.set(Collections.emptyList());
                        this.resultRef.notify();
                        return;
                    }
                    if (TextUtils.isEmpty(null)) {
                        Preconditions3.checkNotNull(this.config);
                        // Passes appId, origin, resolveAll and the launch config, and stores the
                        // returned list as is.
                        this.resultRef.set(service.getUserProperties(this.appId, this.origin, this.resolveAll, this.config));
                    } else {
                        this.resultRef.set(service.getUserPropertiesForApp(null, this.appId, this.origin, this.resolveAll));
                    }
                    // Completion is reported to the host before the waiter is woken, and only on
                    // success.
                    this.host.onServiceCallCompleted();
                    this.resultRef.notify();
                } catch (RemoteException e) {
                    Diagnostics diagnostics = this.host.runtime.diagnostics;
                    AppMeasurementRuntime.checkInitialized(diagnostics);
                    diagnostics.error.log(null, "(legacy) Failed to get user properties; remote exception", appId, e);
                    this.resultRef.set(Collections.emptyList());
                    this.resultRef.notify();
                }
            } catch (Throwable throwable) {
                // Wakes the waiter even on unexpected errors so it is not left blocked, then lets
                // the error propagate.
                this.resultRef.notify();
                throw throwable;
            }
        }
    }
}

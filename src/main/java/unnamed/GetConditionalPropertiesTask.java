/*
 * Fetches conditional properties for one origin and name from a remote service and hands them to
 * another thread through a shared AtomicReference. The run body holds the reference's monitor,
 * stores the outcome and calls notify on it, so a thread waiting on the same object wakes once a
 * value is set. When the service is not connected or the call throws RemoteException, an error is
 * logged and an empty list is stored instead.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class GetConditionalPropertiesTask implements Runnable {
    public final ConnectionManager connector;
    /**
     * Shared with the caller; it carries the result and is also the monitor for the notify
     * handshake.
     */
    public final AtomicReference result;
    public final String origin;
    public final String name;
    /**
     * Passed to the remote call and required to be non-null there.
     */
    public final AppLaunchData listener;

    public GetConditionalPropertiesTask(ConnectionManager connectionManager, AtomicReference atomicReference, String str, String str2, AppLaunchData launchData) {
        connector = connectionManager;
        result = atomicReference;
        origin = str;
        this.name = str2;
        listener = launchData;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = result;
        // notify() must be called while holding the reference's monitor, and a waiting thread
        // resumes only after this block exits.
        synchronized (atomicReference) {
            try {
                try {
                    RemoteAppClient remoteAppClient = connector.service;
                    if (remoteAppClient == null) {
                        Diagnostics diagnostics = connector.runtime.diagnostics;
                        AppMeasurementRuntime.checkInitialized(diagnostics);
                        diagnostics.error.log(null, "(legacy) Failed to get conditional properties; not connected to service", origin, name);
                        // Storing an empty list rather than leaving the reference alone gives the
                        // waiting side a usable value.
                        result.set(Collections.emptyList());
                        result.notify();
                        return;
                    }
                    if (TextUtils.isEmpty(null)) {
                        Preconditions3.checkNotNull(listener);
                        result.set(remoteAppClient.getConditionalProperties(origin, name, listener));
                    } else {
                        result.set(remoteAppClient.getConditionalPropertiesForApp(null, origin, name));
                    }
                    // Called only after a remote call returned normally; both failure paths skip
                    // it.
                    connector.afterServiceCall();
                    result.notify();
                } catch (RemoteException e) {
                    Diagnostics diagnostics2 = connector.runtime.diagnostics;
                    AppMeasurementRuntime.checkInitialized(diagnostics2);
                    diagnostics2.error.log(null, "(legacy) Failed to get conditional properties; remote exception", origin, e);
                    result.set(Collections.emptyList());
                    result.notify();
                }
            } catch (Throwable th) {
                result.notify();
                throw th;
            }
        }
    }
}

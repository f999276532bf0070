/*
 * Queries the referrer client once with a Bundle holding the connection's package name, and
 * flushes the runtime's logger before and after the query. A null response is logged as a warning
 * and any exception as an error. run ends by throwing IllegalStateException on every path that
 * reaches its last line.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.Bundle;

public final class InstallReferrerRunnable implements Runnable {
    public final InstallReferrerConnection connection;
    public final ReferrerClient referrerClient;

    @Override
    public final void run() {
        InstallReferrerConnection connection = this.connection;
        ConnectionOwner owner = connection.owner;
        ReferrerClient referrerClient = this.referrerClient;
        AppMeasurementRuntime runtime = owner.runtime;
        ServiceLogger serviceLogger = runtime.logger;
        AppMeasurementRuntime.checkNotNull(serviceLogger);
        serviceLogger.flush();
        Bundle installReferrerExtras = new Bundle();
        installReferrerExtras.putString("package_name", connection.packageName);
        try {
            // A non-null response is not read further here; only its absence is reported.
            if (referrerClient.getInstallReferrer(installReferrerExtras) == null) {
                Diagnostics diagnostics = runtime.diagnostics;
                AppMeasurementRuntime.checkNotNull(diagnostics);
                diagnostics.logger.warn("Install Referrer Service returned a null response");
            }
        } catch (Exception ex) {
            Diagnostics diagnostics = runtime.diagnostics;
            AppMeasurementRuntime.checkNotNull(diagnostics);
            // The message may be null for exceptions created without one; it is passed on as is.
            String message = ex.getMessage();
            diagnostics.logger.error(message, "Exception occurred while retrieving the Install Referrer");
        }
        serviceLogger = runtime.logger;
        AppMeasurementRuntime.checkNotNull(serviceLogger);
        serviceLogger.flush();
        throw new IllegalStateException("Unexpected call on client side");
    }

    public InstallReferrerRunnable(InstallReferrerConnection referrerConnection, ReferrerClient referrerClient, ServiceConnection serviceConnection) {
        this.connection = referrerConnection;
        this.referrerClient = referrerClient;
    }
}

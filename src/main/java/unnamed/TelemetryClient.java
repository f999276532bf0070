/*
 * Client for the client telemetry service. It supplies the base service client with the start
 * action, service descriptor, required features and start bundle, and it turns the bound IBinder
 * into a TelemetryService.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends ServiceClient {
    public final KeyWrapper options;

    public TelemetryClient(Context context, Looper looper, ClientConfig clientConfig, KeyWrapper options, ConnectionCallback connectionCallback, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, 270, clientConfig, connectionCallback, connectionFailureListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return FeatureCatalog.FEATURES;
    }

    @Override
    public final Bundle getStartBundle() {
        KeyWrapper f = this.options;
        Bundle bundle = new Bundle();
        String str = f.key;
        if (str != null) {
            // The api entry is added only when the key is non-null, so a null key yields an empty
            // bundle.
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder gives a null interface instead of a proxy.
        if (service == null) {
            return null;
        }
        IInterface local = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A binder in the same process returns its local interface directly, and any other binder
        // is wrapped in a TelemetryService proxy.
        return local instanceof TelemetryService ? (TelemetryService) local : new TelemetryService(service);
    }
}

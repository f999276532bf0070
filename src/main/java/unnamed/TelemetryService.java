package unnamed;

import android.os.IBinder;

/** Proxy for Play services' remote IClientTelemetryService. */
public final class TelemetryService extends BaseBinderProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}

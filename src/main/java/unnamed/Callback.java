package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;

/** Play services' BaseGmsClient (a client bound to one Play services service) under the name its clients extend. */
public abstract class Callback<T extends IInterface> extends BaseGmsClient<T> {
    public Callback(Context context, Looper looper, GmsClientSupervisor supervisor, GoogleApiAvailabilityLight availability, int serviceId,
                    BaseConnectionCallbacks connectionCallbacks, BaseOnConnectionFailedListener failedListener, String realClientName) {
        super(context, looper, supervisor, availability, serviceId, connectionCallbacks, failedListener, realClientName);
    }

    /** The extras sent with the service request. */
    public Bundle getExtras() {
        return new Bundle();
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return getExtras();
    }

    /** The API's connection callbacks as the clients take them (and a client connects with). */
    public interface ConnectionCallbacks extends unnamed.ConnectionCallbacks {
    }
}

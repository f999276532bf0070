package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/** A Play services client built from its ClientConfig and API callbacks (as GmsClient builds one); subclasses name the features and start extras. */
public abstract class ServiceClient<T extends IInterface> extends Callback<T> {
    public final ClientConfig clientConfig;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectionCallback connectionCallback, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, ServiceConnectionHelper.getServiceManager(context), ClientFactory.DEFAULT, serviceId,
                new ConnectionCallbacksWrapper(Preconditions3.checkNotNull(connectionCallback)),
                new ConnectionFailedWrapper(Preconditions3.checkNotNull(connectionFailureListener)), clientConfig.viewForPopups);
        this.clientConfig = clientConfig;
    }

    /** The features the service must offer. */
    public abstract ApiFeature[] getFeatures();

    /** The extras sent with the service request. */
    public abstract Bundle getStartBundle();

    @Override
    public final Feature[] getApiFeatures() {
        return getFeatures();
    }

    @Override
    public final Bundle getExtras() {
        return getStartBundle();
    }
}

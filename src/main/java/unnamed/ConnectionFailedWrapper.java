package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/** Hands a client's connection failure on to the API's ConnectionFailedListener. */
public final class ConnectionFailedWrapper implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ConnectionFailedListener listener;

    public ConnectionFailedWrapper(ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }
}

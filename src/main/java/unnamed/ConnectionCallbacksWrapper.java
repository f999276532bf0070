package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Hands a client's connection callbacks on to the API's ConnectionCallbacks. */
public final class ConnectionCallbacksWrapper implements BaseGmsClient.BaseConnectionCallbacks {
    public final ConnectionCallbacks callbacks;

    public ConnectionCallbacksWrapper(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        callbacks.onConnected(connectionHint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }
}

/*
 * Forwards a result status to the U2F sign callback given at construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends BaseStatusCallback {
    public final U2fSignCallback callback;

    public StatusCallback(U2fSignCallback u2fSignCallback) {
        this.callback = u2fSignCallback;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        this.callback.onStatus(status);
    }
}

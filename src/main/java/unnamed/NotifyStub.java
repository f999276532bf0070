package unnamed;

import android.os.RemoteException;

/** Receiving side of a notification binder call: told of each payload sent to it. */
public abstract class NotifyStub {
    public abstract void onNotify(NotifyPayload payload) throws RemoteException;
}

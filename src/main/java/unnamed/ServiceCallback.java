package unnamed;

import android.os.RemoteException;

/** What the service connection sends to the bound measurement service for an app (ConnectionManager.dispatchEvent). */
public interface ServiceCallback {
    void send(RemoteAppClient service, AppLaunchData app) throws RemoteException;
}

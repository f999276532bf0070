/*
 * Binder interface with three remote calls: fetch a result, verify a request with options, and
 * report readiness. Each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PermissionService extends IInterface {
    FetchResult fetch(FetchRequest request) throws RemoteException;

    boolean verify(VerifyRequest request, VerifyOptions options) throws RemoteException;

    boolean isReady() throws RemoteException;
}

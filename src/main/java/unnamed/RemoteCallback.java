/*
 * Binder interface that delivers one data and result pair per remote call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void deliver(CallbackData data, CallbackResult result) throws RemoteException;
}

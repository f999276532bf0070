package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** BaseProxy under the name and call names the map view proxy uses. */
public class BinderProxyBase extends BaseProxy {
    public BinderProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final void transactVoid(Parcel data, int code) throws RemoteException {
        transact(data, code);
    }

    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        return transactWithReply(data, code);
    }
}

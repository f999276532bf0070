package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Play services maps' binder proxy base (the served internal.maps.zza) under the names its proxies call. */
public class BaseProxy extends com.google.android.gms.internal.maps.zza {
    public BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A request parcel headed by the interface token. */
    public final Parcel obtainData() {
        return zza();
    }

    /** Sends the call and reads the remote exception, if any. */
    public final void transact(Parcel data, int code) throws RemoteException {
        zzc(code, data);
    }

    /** Sends the call and returns the reply; the caller recycles it. */
    public final Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        return zzH(code, data);
    }
}

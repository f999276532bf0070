package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/** Play services' binder stub base (a Binder serving one descriptor); each stub answers its calls in dispatchTransact. */
public abstract class BinderStub extends com.google.android.gms.internal.common.zzb {
    public BinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply);
    }

    public abstract boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}

package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy for a remote Play services interface: a ServiceProxy under the name the proxies extend. */
public class BaseBinderProxy extends ServiceProxy {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A request parcel with the interface token written (createRequestParcel). */
    public final Parcel obtainParcel() {
        return createRequestParcel();
    }

    /** Sends the request and waits for the call to end (transactAndReadException). */
    public final void sendTransaction(Parcel request, int code) throws RemoteException {
        transactAndReadException(request, code);
    }

    /** Sends the request and returns the reply, read past the exception; the caller recycles it. */
    public final Parcel transactForReply(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }
}

/*
 * Binder interface for delivering a result code and an optional Bundle across processes. Stub is
 * the receiving side: onTransact checks the interface token, then unpacks transaction 1 into
 * onReceiveResult on the ResultReceiverImpl subclass. Proxy is the sending side: it writes the
 * same layout into a parcel and sends it one-way through the remote binder, so the caller does not
 * wait for delivery.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface {
    /**
     * Built at runtime with replace, this gives android.support.v4.os.IResultReceiver. Sender and
     * receiver must use exactly this token.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

    public abstract static class Stub extends Binder implements ResultReceiver {
        public static final int FLAGS_NONE = 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only ordinary call codes carry an interface token; system codes such as
            // INTERFACE_TRANSACTION arrive without one, so they are not checked.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    int resultCode = data.readInt();
                    Bundle resultData;
                    // A leading int says whether a Bundle follows: 0 means null, and any other
                    // value means a Bundle is read next. This matches the Proxy's write order.
                    if (0 != data.readInt()) {
                        resultData = (Bundle) Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    ((ResultReceiverImpl) this).onReceiveResult(resultCode, resultData);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        public static final class Proxy implements ResultReceiver {

            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void onReceiveResult(int resultCode, Bundle resultData)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call returns
                    // without waiting for the receiver.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}

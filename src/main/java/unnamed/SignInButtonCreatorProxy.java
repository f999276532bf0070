/*
 * Client binder proxy that asks a remote sign-in button creator for a new button. newSignInButton
 * puts the callback binder and the config into a parcel, makes a blocking transaction and unwraps
 * the returned binder as an object wrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends BaseBinderProxy {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final IObjectWrapper newSignInButton(BinderWrapper binderWrapper, zax config) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The token goes first so the remote side can check the interface descriptor before
        // reading arguments.
        data.writeInterfaceToken(this.descriptor);
        int flags = ParcelHelper.DEFAULT_FLAGS;
        data.writeStrongBinder(binderWrapper.asBinder());
        // The 1 marks a non-null parcelable, which the receiver reads before the config's fields.
        data.writeInt(1);
        config.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 2 creates the sign-in button
            this.remote.transact(2, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled here only on failure; on success it is read below and recycled
            // afterwards.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

/*
 * Binder base that registers itself under a descriptor string and routes incoming transactions to
 * onTransactInternal, checking the interface token for codes in the user range.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String str) {
        // Registering this object lets queryLocalInterface with the same descriptor return it
        // directly inside the same process.
        attachInterface(this, str);
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range go to Binder's own handling first
        if (i > 16777215) {
            // A code Binder does not handle still falls through to onTransactInternal, without an
            // interface check.
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface throws a SecurityException when the parcel's token differs from
            // this descriptor, so such a call never reaches the handler.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Only the code and request parcel are passed on; the reply parcel and flags are not.
        return onTransactInternal(i, parcel);
    }

    public final IBinder asBinder() {
        return this;
    }

    public boolean onTransactInternal(int i, Parcel parcel) throws RemoteException {
        throw null;
    }
}

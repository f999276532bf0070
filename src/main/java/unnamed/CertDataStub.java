/*
 * Answers binder transactions for the certificate-data interface by casting itself to
 * ResponseHolder and writing that holder's data into the reply. Code 1 writes the holder's
 * parcelable value and code 2 its int value; any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * <em>Certificate data</em> stub.
 */
public abstract class CertDataStub extends BinderStub implements CertDataInterface {

    public static final int DEFAULT_FLAGS = 0;

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply)
            throws RemoteException {
        switch (code) {
            case 1:
                // The cast assumes the concrete subclass is also a ResponseHolder; if it is not,
                // this throws ClassCastException.
                final ParcelableValue parcelable = ((ResponseHolder) this).getParcelable();

                // The no-exception marker is written before the payload, because the reading side
                // expects that marker first.
                reply.writeNoException();
                ParcelWriter.write(reply, parcelable);

                return true;

            case 2:
                final ResponseHolder holder = (ResponseHolder) this;
                reply.writeNoException();
                reply.writeInt(holder.value);

                return true;

            default:
                return false;
        }
    }

}

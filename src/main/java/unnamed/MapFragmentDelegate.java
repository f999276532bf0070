/*
 * Client-side Binder proxy for the remote map fragment delegate named in the constructor. Each
 * method gets a data parcel from obtainData, writes its arguments in order, and sends it under a
 * fixed transaction code. Methods with a result use transactWithReply, read the reply and recycle
 * it. Lifecycle calls without a result use transact and send no arguments of their own. The codes
 * and argument order must match what the remote side expects.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegate extends BaseProxy implements MapFragmentDelegateApi {
    @Override
    public final ViewHandle createView(RemoteObjectWrapper inflater, RemoteObjectWrapper container, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeBinder(data, inflater);
        ParcelWriter.writeBinder(data, container);
        ParcelWriter.writeParcelable(data, bundle);
        // The reply holds one strong binder, wrapped as a ViewHandle; the reply is recycled only
        // after that read.
        Parcel reply = transactWithReply(data, 4);
        ViewHandle view = ViewHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void getMapAsync(MapReadyCallback callback) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeBinder(data, callback);
        // The callback goes across as a binder so the remote side can call it later; no reply is
        // read.
        transact(data, 12);
    }

    @Override
    public final void initialize(RemoteObjectWrapper wrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeBinder(data, wrapper);
        ParcelWriter.writeParcelable(data, googleMapOptions);
        ParcelWriter.writeParcelable(data, bundle);
        transact(data, 2);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, bundle);
        transact(data, 3);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transact(obtainData(), 8);
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transact(obtainData(), 7);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transact(obtainData(), 9);
    }

    @Override
    public final void onPause() throws RemoteException {
        transact(obtainData(), 6);
    }

    @Override
    public final void onResume() throws RemoteException {
        transact(obtainData(), 5);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, bundle);
        Parcel reply = transactWithReply(data, 10);
        // A non-zero int means saved state follows, and it is read into the caller's bundle in
        // place, so the result comes back through the argument.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        transact(obtainData(), 15);
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(obtainData(), 16);
    }

    /**
     * The descriptor string names the remote interface this proxy talks to.
     */
    public MapFragmentDelegate(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }
}

/*
 * Client-side binder proxy for the remote map view delegate. Each method writes its arguments into
 * a parcel carrying the interface token and sends a transaction with a fixed code that the remote
 * side must match. Calls without a result go through transactVoid. Calls that read back use
 * transactForReply and recycle the reply after reading.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapViewDelegateProxy extends BinderProxyBase implements MapViewDelegate {
   public MapViewDelegateProxy(IBinder binder) {
      // This descriptor must equal the remote stub's interface token, or the remote side rejects
      // the transactions.
      super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
   }

   @Override
   public final void onPause() throws RemoteException {
      this.transactVoid(this.obtainData(), 4);
   }

   @Override
   public final void onResume() throws RemoteException {
      this.transactVoid(this.obtainData(), 5);
   }

   @Override
   public final void onDestroy() throws RemoteException {
      this.transactVoid(this.obtainData(), 13);
   }

   @Override
   public final void onStop() throws RemoteException {
      this.transactVoid(this.obtainData(), 3);
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelCodec.writeParcelable(data, bundle);
      Parcel reply = this.transactForReply(data, 7);
      // A nonzero int means a bundle follows, and it is read into the caller's bundle so saved
      // state is returned in place.
      if(reply.readInt() != 0) {
         bundle.readFromParcel(reply);
      }

      reply.recycle();
   }

   @Override
   public final void onCreate(Bundle bundle) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelCodec.writeParcelable(data, bundle);
      this.transactVoid(data, 2);
   }

   @Override
   public final void onLowMemory() throws RemoteException {
      this.transactVoid(this.obtainData(), 6);
   }

   @Override
   public final void onStart() throws RemoteException {
      this.transactVoid(this.obtainData(), 12);
   }

   @Override
   public final ParcelableValue getMap() throws RemoteException {
      Parcel reply = this.transactForReply(this.obtainData(), 8);
      // The map comes back as a strong binder and is wrapped through Stub.asInterface.
      IBinder binder = reply.readStrongBinder();
      ParcelableValue value = ParcelableValue.Stub.asInterface(binder);
      reply.recycle();
      return value;
   }

   @Override
   public final void getMapAsync(MapCallback callback) throws RemoteException {
      Parcel data = this.obtainData();
      // The callback is written as a binder interface so the remote side can call back into this
      // process.
      ParcelCodec.writeInterface(data, callback);
      this.transactVoid(data, 9);
   }
}

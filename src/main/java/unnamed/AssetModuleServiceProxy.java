/*
 * Client-side stub for the asset module service. Each method writes its arguments into a parcel
 * from obtainParcel and sends it with sendTransaction under a method-specific transaction code,
 * and the descriptor string passed to the superclass names the remote interface. The argument
 * layout is fixed: the string comes first, then the optional list, then each Bundle preceded by
 * the int 1, and finally the callback as a binder the service can reply through. The service reads
 * fields in this same order, so adding, removing or reordering a write breaks every call of that
 * method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AssetModuleServiceProxy extends AssetModuleServiceBase implements AssetModuleService {
   public AssetModuleServiceProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
   }

   @Override
   public final void fetchPackStates(String str, ArrayList arrayList, Bundle bundle, AssetCallback assetCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(str);
      parcel.writeTypedList(arrayList);
      int marker = ParcelHelper.MARKER;
      // The 1 marks a present parcelable, as the reader expects. bundle must be non-null, since
      // writeToParcel is called on it directly.
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(assetCallback);
      // Each method uses its own code: 14 here, then 9, 11, 6, 10, 5 and 7 below. A wrong code
      // makes the service run a different operation on these bytes.
      this.sendTransaction(parcel, 14);
   }

   @Override
   public final void requestCancel(String str, Bundle bundle, Bundle bundle2, CancelCallback cancelCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(str);
      int marker = ParcelHelper.MARKER;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      // The second bundle follows the first with its own 1 prefix, so the two are read back in
      // this order.
      parcel.writeInt(1);
      bundle2.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(cancelCallback);
      this.sendTransaction(parcel, 9);
   }

   @Override
   public final void requestDownload(String str, Bundle bundle, Bundle bundle2, ChunkFileDescriptorCallback chunkFileDescriptorCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(str);
      int marker = ParcelHelper.MARKER;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeInt(1);
      bundle2.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(chunkFileDescriptorCallback);
      this.sendTransaction(parcel, 11);
   }

   @Override
   public final void requestExtraction(String str, Bundle bundle, Bundle bundle2, ExtractionCallback extractionCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(str);
      int marker = ParcelHelper.MARKER;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeInt(1);
      bundle2.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(extractionCallback);
      this.sendTransaction(parcel, 6);
   }

   @Override
   public final void requestRemoval(String str, Bundle bundle, RemovalCallback removalCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(str);
      int marker = ParcelHelper.MARKER;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(removalCallback);
      this.sendTransaction(parcel, 10);
   }

   @Override
   public final void requestSizes(String str, Bundle bundle, SizesCallback sizesCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(str);
      int marker = ParcelHelper.MARKER;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(sizesCallback);
      this.sendTransaction(parcel, 5);
   }

   @Override
   public final void requestVerification(String str, Bundle bundle, Bundle bundle2, VerificationCallback verificationCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(str);
      int marker = ParcelHelper.MARKER;
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeInt(1);
      bundle2.writeToParcel(parcel, 0);
      parcel.writeStrongBinder(verificationCallback);
      this.sendTransaction(parcel, 7);
   }
}

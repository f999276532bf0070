/*
 * Parcelable creator that rebuilds a BinderHolder from the strong binder stored in a parcel, and
 * allocates typed BinderHolder arrays.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      IBinder binder = parcel.readStrongBinder();
      return new BinderHolder(binder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BinderHolder[size];
   }
}

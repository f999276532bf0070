package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Utility class to help with Parcelable objects.
 */
public final class ParcelableUnmarshaller {

  /**
   * Converts an incoming byte[] to a Parcelable object of the type specified by the provided
   * Creator.
   *
   * @param inputBytes the byte[] to convert
   * @param creator the Parcelable.Creator to perform the conversion
   */
  public static <T extends BaseParcelable> T unmarshall(
      byte[] inputBytes, Parcelable.Creator<T> creator) {
    // Only creator is checked; a null inputBytes fails at its length below.
    ArgChecks.checkNotNull(creator);
    Parcel parcel = Parcel.obtain();
    // Unmarshalling leaves the read position at the end of the data, so reading must start over
    // from 0.
    parcel.unmarshall(inputBytes, 0, inputBytes.length);
    parcel.setDataPosition(0); // reset position
    T result = creator.createFromParcel(parcel);
    // Recycled once the object is built; result must not depend on the parcel afterwards.
    parcel.recycle();
    return result;
  }

}

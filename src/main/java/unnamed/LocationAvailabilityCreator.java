/*
 * Rebuilds a LocationAvailability from a safe parcel by reading id-tagged fields until the end
 * position. Every field starts from a default, so one absent from the parcel keeps that default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.q(parcel);
      LocationStruct[] locationStructs = null;
      boolean flag = false;
      long timeValue = 0L;
      // Defaults when a field is missing: status code 1000, both other statuses 1, time 0, no
      // location array and flag false.
      int statusCode = 1000;
      int firstStatus = 1;
      int secondStatus = 1;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The cast to char keeps the low 16 bits of the header, and the switch matches them
         // against field ids 1 to 6.
         switch ((char)header) {
            case 1:
               firstStatus = SafeParcelReader.m(parcel, header);
               break;
            case 2:
               secondStatus = SafeParcelReader.m(parcel, header);
               break;
            case 3:
               timeValue = SafeParcelReader.n(parcel, header);
               break;
            case 4:
               statusCode = SafeParcelReader.m(parcel, header);
               break;
            case 5:
               locationStructs = SafeParcelReader.e(parcel, header, LocationStruct.CREATOR);
               break;
            case 6:
               flag = SafeParcelReader.h(parcel, header);
               break;
            // Ids outside 1 to 6 take this branch and set no field.
            default:
               SafeParcelReader.p(parcel, header);
         }
      }

      SafeParcelReader.g(parcel, end);
      return new LocationAvailability(statusCode, firstStatus, secondStatus, timeValue, locationStructs, flag);
   }

   @Override
   public final Object[] newArray(int i) {
      return new LocationAvailability[i];
   }
}

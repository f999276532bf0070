/*
 * Creates StatusResult objects from a safe parcel, reading only field 2 as the version code and
 * skipping all other fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TelemetryParcelCreator implements Parcelable.Creator<StatusResult> {
    @Override
    public final StatusResult[] newArray(int size) {
        return new StatusResult[size];
    }

    @Override
    public final StatusResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header are the field id. Unknown ids are skipped by
            // their encoded size so that later fields stay aligned.
            if ((header & 65535) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading stopped somewhere other than the object's recorded end. When field 2
        // is absent, the version code stays 0.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(versionCode);
    }
}

/*
 * Parcelable result that carries a version code, a status code and an optional Intent, written in
 * the SafeParcel format under field ids 1, 2 and 3. getStatus maps status code 0 to success and
 * any other code to canceled. The no-argument constructor gives version 2, code 0 and no Intent,
 * which reads as success.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.api.Status;

public final class StatusResult2 extends ParcelableBase implements com.google.android.gms.common.api.Result {
    public static final Parcelable.Creator<StatusResult2> CREATOR = new StatusResult2Creator();
    public final Intent intent;
    public final int statusCode;
    public final int versionCode;

    public StatusResult2() {
        this(2, 0, null);
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // Passing false means a null Intent is left out of the parcel rather than written as a
        // null entry.
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public StatusResult2(int i, int i2, Intent intent) {
        this.versionCode = i;
        this.statusCode = i2;
        this.intent = intent;
    }
}

/*
 * Parcelable value holding a result code, a version code and an extras bundle. It is written in
 * SafeParcel format under field ids 1 to 3, and CREATOR rebuilds it from a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionedResult extends ParcelableBase {

    public static final Parcelable.Creator<VersionedResult> CREATOR;
    public final int code;
    public final int versionCode;
    public final Bundle extras;

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // n is reused to hold the header position, which finishObjectHeader needs to patch in the
        // written size.
        n = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeInt(parcel, 2, this.versionCode);
        // With false, a null bundle is skipped instead of written as null, so readers treat field
        // 3 as optional.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }

    static {
        CREATOR = new VersionedResultCreator();
    }

    public VersionedResult(final int code, final int versionCode, final Bundle extras) {
        this.code = code;
        this.versionCode = versionCode;
        this.extras = extras;
    }
}

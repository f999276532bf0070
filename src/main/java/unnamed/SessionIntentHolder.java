/*
 * Carries one Intent through a Parcel in safe-parcel form: writeToParcel wraps it in an object
 * header as field 1, and CREATOR is the factory Android uses to rebuild the holder.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionIntentHolder extends ParcelableBase {
    public final Intent intent;

    public static final Parcelable.Creator<SessionIntentHolder>
            CREATOR = new SessionIntentHolderCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header's start position is kept so finishObjectHeader can write the object's total
        // length back; field id 1 is the key a reader uses to find the intent.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter
                .writeParcelable(parcel, 1, this.intent, i, false);
        SafeParcelWriter
                .finishObjectHeader(parcel, start);
    }

    public SessionIntentHolder(Intent intent) {
        this.intent = intent;
    }
}

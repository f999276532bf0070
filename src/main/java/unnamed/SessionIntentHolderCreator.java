package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a SessionIntentHolder as SessionIntentHolder.writeToParcel writes it (field 1, the intent). */
public final class SessionIntentHolderCreator implements Parcelable.Creator<SessionIntentHolder> {
    @Override
    public SessionIntentHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionIntentHolder(intent);
    }

    @Override
    public SessionIntentHolder[] newArray(int size) {
        return new SessionIntentHolder[size];
    }
}

/*
 * Parcelable request holding a name, two converted indices and an enabled flag. It is written as a
 * safe-parcel object with field ids 1 to 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator();
    public final boolean enabled;
    public final int firstIndex;
    public final String name;
    public final int secondIndex;

    public ParcelableRequest(String name, int firstIndex, int secondIndex, boolean enabled) {
        this.enabled = enabled;
        this.name = name;
        // Both indices are stored as the lookup result minus one. For example, a lookup that
        // returns 3 stores 2.
        this.firstIndex = EntryPoints.toIndex(firstIndex) - 1;
        this.secondIndex = AppUtils.lookupValue(secondIndex) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The begin call returns the header's start position, which the finish call needs to patch
        // the object length after all fields are written.
        int s = ComponentLookup.beginObjectHeader(parcel, 20293);
        ComponentLookup.writeBoolean(parcel, 1, this.enabled);
        ComponentLookup.writeString(parcel, 2, this.name);
        ComponentLookup.writeInt(parcel, 3, this.firstIndex);
        ComponentLookup.writeInt(parcel, 4, this.secondIndex);
        ComponentLookup.finishObjectHeader(parcel, s);
    }
}

/*
 * Saved view state that carries a map of named Bundles next to the parent's super state.
 * writeToParcel writes the super state, the entry count, the keys as a string array and the
 * Bundles as a typed array, in that order. The Parcel constructor reads them back in the same
 * order and rebuilds the map, so the two must be changed together. CREATOR passes on the class
 * loader when the framework supplies one, and null otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new Parcelable.ClassLoaderCreator<BundleSavedState>() {
        @Override
        public final BundleSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new BundleSavedState(parcel, classLoader);
        }

        @Override
        public final BundleSavedState createFromParcel(Parcel parcel) {
            return new BundleSavedState(parcel, null);
        }

        @Override
        public final BundleSavedState[] newArray(int i) {
            return new BundleSavedState[i];
        }
    };
    /**
     * Entries are read out by index, from 0 to size minus 1, pairing keyAt with valueAt.
     */
    public final MultiValueMap<String, Bundle> bundles;

    public BundleSavedState(Parcelable parcelable) {
        super(parcelable);
        this.bundles = new MultiValueMap<>();
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.bundles + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        MultiValueMap<String, Bundle> states = this.bundles;
        int count = states.size();
        parcel.writeInt(count);
        String[] keys = new String[count];
        Bundle[] values = new Bundle[count];
        for (int index = 0; index < count; index++) {
            keys[index] = states.keyAt(index);
            values[index] = states.valueAt(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(values, 0);
    }

    public BundleSavedState(Parcel parcel, ClassLoader classLoader) {
        // The super state is read first, matching the first thing writeToParcel writes.
        super(parcel, classLoader);
        // The count sizes both arrays before they are read: with 2 entries written, keys and
        // values are each read into arrays of length 2.
        int readInt = parcel.readInt();
        String[] keys = new String[readInt];
        parcel.readStringArray(keys);
        Bundle[] values = new Bundle[readInt];
        parcel.readTypedArray(values, Bundle.CREATOR);
        this.bundles = new MultiValueMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.bundles.put(keys[i], values[i]);
        }
    }
}

/*
 * A SparseArray of Parcelables that can itself travel in a Parcel. It is written as a count, then
 * the keys, then the values in index order, and the constructor reads them back in that same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArray extends SparseArray<Parcelable> implements Parcelable {

    /**
     * The class-loader variant loads the values' classes from the given loader; the plain variant
     * passes null.
     */
    public static final Parcelable.Creator<SparseParcelableArray> CREATOR = new Parcelable.ClassLoaderCreator<SparseParcelableArray>() {
        @Override
        public SparseParcelableArray createFromParcel(Parcel in, ClassLoader loader) {
            return new SparseParcelableArray(in, loader);
        }

        @Override
        public SparseParcelableArray createFromParcel(Parcel in) {
            return new SparseParcelableArray(in, null);
        }

        @Override
        public SparseParcelableArray[] newArray(int size) {
            return new SparseParcelableArray[size];
        }
    };

    public SparseParcelableArray() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        int size = size();
        int[] s = new int[size];
        Parcelable[] p = new Parcelable[size];

        for (int i = 0; i < size; i++) {
            s[i] = keyAt(i);
            p[i] = valueAt(i);
        }

        // Example: a map of 3 to a and 7 to b writes 2, then [3, 7], then [a, b].
        dest.writeInt(size);
        dest.writeIntArray(s);
        dest.writeParcelableArray(p, flags);

    }

    public SparseParcelableArray(Parcel in, ClassLoader loader) {
        super();

        int size = in.readInt();

        int[] s = new int[size];
        // The key array is sized from the count read first, matching the length that was written
        // before it.
        in.readIntArray(s);

        Parcelable[] p = in.readParcelableArray(loader);

        for (int i = 0; i < size; i++) {
            put(s[i], p[i]);
        }

    }

}

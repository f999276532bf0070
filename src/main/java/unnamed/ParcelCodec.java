package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes the arguments of a binder call (MeasurementServiceProxy): a parcelable behind a presence flag. */
public final class ParcelCodec {
    public static final ClassLoader classLoader = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }

    /** Writes 0 for null, else 1 followed by the parcelable. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}

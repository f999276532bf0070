package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** The binder proxies' argument writer (ParcelWriter under the name the map view and measurement proxies use). */
public final class ParcelCodec {
    public static final ClassLoader classLoader = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelWriter.writeParcelable(parcel, value);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        ParcelWriter.writeBinder(parcel, value);
    }
}

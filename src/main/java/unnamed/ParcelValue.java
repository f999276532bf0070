package unnamed;

/** A typed value with an optional duration, read from a safe parcel (ParcelValueCreator). */
public final class ParcelValue {
    public final int type;
    public final Float duration;

    public ParcelValue(int type, Float duration) {
        this.type = type;
        this.duration = duration;
    }
}

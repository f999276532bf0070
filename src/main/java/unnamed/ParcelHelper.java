package unnamed;

/** The binder parcel helper's flags for a plain transaction (none). */
public final class ParcelHelper {
    public static final int DEFAULT_FLAGS = 0;

    private ParcelHelper() {
    }
}

package unnamed;

/** The server placed the samples in no zone ("NT"). */
public final class ZoneNotFoundException extends RuntimeException {
    public ZoneNotFoundException() {
        super("No zone for these samples");
    }
}

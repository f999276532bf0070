package unnamed;

/**
 * The list screen's the event proposals (see {@link StoreResultCallback}).
 */
public final class EventsResultCallback extends StoreResultCallback {
    public EventsResultCallback(int kind, FragmentLoadThread loader) {
        super(kind, loader);
    }
}

/*
 * Error task that forwards errors to the tracker's errorListener: reportError passes the given
 * error on, and waitOnRelease reports ConnectionError.GENERIC and returns true.
 */
package unnamed;

public final class TrackerEventHandler extends ErrorTask {

    public final Callback tracker;

    @Override
    public final void reportError(ConnectionError error) {
        tracker.errorListener.onError(error);
        System.currentTimeMillis();
    }

    public TrackerEventHandler(Callback tracker, int source) {
        super(tracker, source, null);
        this.tracker = tracker;
    }

    @Override
    public final boolean waitOnRelease() {
        tracker.errorListener.onError(ConnectionError.GENERIC);
        return true;
    }
}

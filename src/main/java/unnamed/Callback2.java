package unnamed;

/**
 * Receives the SyncEvent produced by a sync.
 */
public interface Callback2 {
    void onResult(SyncEvent syncEvent);
}

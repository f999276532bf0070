/*
 * Mutable holder pairing a timestamp with a list of WifiScanRecord items.
 */
package unnamed;

import java.util.List;

public final class SnapshotRecord {
    public long timestamp;
    public List<WifiScanRecord> items;
}

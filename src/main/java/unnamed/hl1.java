package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.InvalidationTracker;

/**
 * A database's client of Room's multi-instance invalidation service (Room keeps its own client
 * package-private): the service once bound (f), the client id it registered under (d), the
 * callback (g) and database name (a_4) it registers with, and the database's tracker (b) with the
 * observer (e) that tells the service of local changes. MultiInstanceRegistrar registers it.
 */
public class hl1 {
    public IMultiInstanceInvalidationService f;
    public int d;
    public IMultiInstanceInvalidationCallback g;
    public String a_4;
    public InvalidationTracker b;
    public InvalidationTracker.Observer e;
}

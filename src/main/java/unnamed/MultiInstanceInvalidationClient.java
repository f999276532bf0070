package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.InvalidationTracker;

/**
 * A database's client of Room's multi-instance invalidation service (Room keeps its own client
 * package-private): the service once bound, the client id it registered under, the
 * callback and database name it registers with, and the database's tracker with the
 * observer that tells the service of local changes. MultiInstanceRegistrar registers it.
 */
public class MultiInstanceInvalidationClient {
    public IMultiInstanceInvalidationService service;
    public int clientId;
    public IMultiInstanceInvalidationCallback callback;
    public String name;
    public InvalidationTracker invalidationTracker;
    public InvalidationTracker.Observer observer;
}

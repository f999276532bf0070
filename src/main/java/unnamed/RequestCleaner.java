/*
 * A completion listener that removes one request from the tracker's request collection when a task
 * completes. It holds the tracker's lock, so the removal is serialized with other code that
 * synchronizes on that lock.
 */
package unnamed;

import unnamed.TaskListenerRegistry.Listener;

public final class RequestCleaner implements Listener {
    public final Tracker tracker;
    public final Request2 request;

    @Override
    public final void onComplete(CompletableTask task) {
        Tracker tracker = this.tracker;
        Request2 request = this.request;
        synchronized (tracker.lock) {
            tracker.requests.remove(request);
        }
    }

    public RequestCleaner(Tracker tracker, Request2 request) {
        this.tracker = tracker;
        this.request = request;
    }
}

/*
 * Combines two listeners into one: each provided dependency provider goes to the first listener,
 * then to the second.
 */
package unnamed;

public final class ListenerPair implements DeferredValue.Listener {
    public final DeferredValue.Listener first;
    public final DeferredValue.Listener second;

    public ListenerPair(DeferredValue.Listener listener, DeferredValue.Listener listener2) {
        this.first = listener;
        this.second = listener2;
    }

    @Override
    public final void onProvided(DependencyProvider dependencyProvider) {
        // If the first listener throws, the second is never called.
        this.first.onProvided(dependencyProvider);
        this.second.onProvided(dependencyProvider);
    }
}

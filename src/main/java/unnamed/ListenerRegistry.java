/*
 * Holds a client session and a set of pending entries, and registers an adapter bound to itself
 * with the given registrar.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry {
    public final ClientLib.ClientSession client;
    public final HashSet pending;

    public ListenerRegistry(ListenerRegistrar listenerRegistrar, ClientLib.ClientSession clientSession) {
        this.client = clientSession;
        listenerRegistrar.register(new ListenerAdapter(this));
        this.pending = new HashSet<>();
    }
}

/*
 * Holder for a single connected flag, set by either constructor.
 */
package unnamed;

public final class NetworkFlags {

    public final boolean connected;

    public NetworkFlags(boolean connected) {
        this.connected = connected;
    }

    public NetworkFlags(boolean connected, int flags) {
        this.connected = connected;
    }

}

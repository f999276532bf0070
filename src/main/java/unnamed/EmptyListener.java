/*
 * A ListenerHolder.Listener that declares no members and adds no behaviour of its own.
 */
package unnamed;

public final class EmptyListener implements ListenerHolder.Listener {
}

package unnamed;

/** Holder of the Listener type that EmptyListener implements. */
public interface ListenerHolder {
    interface Listener {
    }
}

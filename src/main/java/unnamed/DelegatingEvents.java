package unnamed;

/** Holder of the Listener type that AbstractDelegatingListener implements. */
public interface DelegatingEvents {
    interface Listener {
    }
}

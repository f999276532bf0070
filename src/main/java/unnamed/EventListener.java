package unnamed;

/**
 * Single-method callback that receives one ListenerEvent per call.
 */
public interface EventListener {
    void onEvent(final ListenerEvent event);
}

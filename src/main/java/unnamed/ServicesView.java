package unnamed;

/**
 * The wifi services screen as its presenter and the wifi status receiver see it: told when the
 * venue wifi connects (the receiver calls onConnected through MenuActions.listenerRef).
 */
public interface ServicesView extends MenuActions.ConnectionListener {
    void onFlameConnected();

    @Override
    default void onConnected() {
        onFlameConnected();
    }
}

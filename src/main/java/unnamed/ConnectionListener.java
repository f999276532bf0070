package unnamed;

/**
 * A presenter's listener for the venue wifi's connection (StatusChangeBroadcastReceiver tells it
 * through MenuActions.listenerRef). Kind 0: the home presenter hands it to its screen.
 */
public final class ConnectionListener implements MenuActions.ConnectionListener {
    public final int kind;
    public final Object target;

    public ConnectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConnected() {
        Object view = ((CategoryPresenter) target).view;
        if (view instanceof MenuActions.ConnectionListener) {
            ((MenuActions.ConnectionListener) view).onConnected();
        }
    }
}

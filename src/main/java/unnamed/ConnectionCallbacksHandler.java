/*
 * Relays client connection events: a suspension asks connectionHelper to reconnect, a failure goes
 * to listener as a sign-in failure, and connect registers this object with connectionHelper. The
 * constructor sets neither connectionHelper nor listener, so both must be assigned before these
 * methods run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

public final class ConnectionCallbacksHandler extends BaseCallbacks implements ApiClient.ConnectionCallbacks,
        ApiClient.ConnectionFailedListener {
    public static final ClientFactory defaultFactory = ClientFactories.DEFAULT;
    public final Set scopes;
    public ConnectionController listener;
    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;
    public final ClientFactory factory;

    public ConnectionHelper connectionHelper;

    public ConnectionCallbacksHandler(Context context, LooperHandler handler, ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        // Scopes are copied from the settings once, at construction.
        scopes = settings.scopes;
        factory = defaultFactory;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        connectionHelper.reconnect();
    }

    @Override
    public final void onConnectionFailed(ConnectionError result) {
        ((SignInCallbacks) listener).onSignInFailed(result);
    }

    @Override
    public final void connect() {
        connectionHelper.register(this);
    }
}

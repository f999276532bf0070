/*
 * Implements a feature request and a service connection with fixed answers: no scopes, no
 * features, version 0, no account name, and neither sign-in nor upgrade required. onCallback and
 * addScopes do nothing. The connection-state, connect, disconnect, endpoint, error and
 * service-callback methods never return normally and end in a throw, so callers can rely only on
 * the fixed answers.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class StubServiceConnection implements FeatureRequests.FeatureRequest, ServiceConnection {
    @Override
    public final Set<Scope> getScopes() {
        // The empty set is immutable, so callers cannot add scopes to it.
        return Collections.emptySet();
    }

    @Override
    public final void reportError(String message) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getEndpointName() {
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final boolean needsUpgrade() {
        return false;
    }

    @Override
    public final void onCallback(ConnectionEvent event) {
    }

    @Override
    public final boolean isSignInRequired() {
        return false;
    }

    @Override
    public final void connect(Callback.ConnectionCallbacks callback) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void disconnect() {
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final Feature[] getFeatures() {
        // A new zero-length array is returned on each call.
        return new Feature[0];
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        throw null;
    }

    @Override
    public final String getAccountName() {
        return null;
    }

    @Override
    public final void addScopes(ClientSettings2 settings, Set<Scope> scopes) {
    }
}

package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class AuthenticatedClient<T extends IInterface> extends Callback<T> implements ApiKey.Client {
    public final ClientSettings clientSettings;
    public final Account account;
    public final Set scopes;

    /**
     * clientSettings must be non-null, as it is read inside the super call. Both listeners are
     * null-checked before wrapping.
     */
    public AuthenticatedClient(Context context, Looper looper, int locservicesConfigApi, ClientSettings clientSettings, ConnectionCallbacks connCb, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, ServiceConnectionHelper.getServiceManager(context), ClientFactory.DEFAULT, locservicesConfigApi, new ConnectionCallbacksWrapper(Preconditions3.checkNotNull(connCb)), new ConnectionFailedWrapper(Preconditions3.checkNotNull(connectionFailedListener)), clientSettings.viewForPopups);
        this.clientSettings = clientSettings;
        this.account = clientSettings.account;
        Set scopes = clientSettings.scopes;
        for (Scope scope : (Set<Scope>) scopes) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = scopes;
    }

    @Override
    public final Set<Scope> getScopesIfConnected() {
        // Scopes are reported only while connected; otherwise the result is an empty, immutable
        // set.
        return isConnected() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    /**
     * No extra authorization step is performed.
     */
    @Override
    public final void onAuthorizationCheck() {
    }
}

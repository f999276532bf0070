package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Names a Play services API with the builder of its clients and the key they are found under
 * (com.google.android.gms.common.api.Api, which is final).
 */
public final class ApiKey<O> {
    public final String name;
    public final ClientBuilder clientBuilder;
    public final Builder<?> clientKey;

    public ApiKey(String name, ClientBuilder clientBuilder, Builder<?> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** Key under which the API's client is kept. */
    public static final class Builder<C> {
    }

    /** Options an API is used with; DEFAULT means none. */
    public interface SignInOptionsRef {
        SignInOptionsRef DEFAULT = new SignInOptionsRef() {
        };
    }

    /** A client of the API, bound to its Play services service. */
    public interface Client {
        Set<Scope> getScopesIfConnected();

        boolean canConnect();

        void onAuthorizationCheck();
    }
}

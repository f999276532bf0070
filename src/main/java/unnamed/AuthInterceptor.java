package unnamed;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Signs each request with the SDK's client credentials (HTTP Basic). */
public final class AuthInterceptor implements Interceptor {
    public final ClientCredentials credentials;

    public AuthInterceptor(ClientCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", Credentials.basic(credentials.clientId, credentials.clientSecret)).build());
    }
}

package unnamed;

import okhttp3.OkHttpClient;

/**
 * The user API built per session controller. Its base URL is the SERVER_URL resource; the token it
 * is given is the default one read when the controller is made.
 */
public final class UserApiClient extends ApiClient {
    public final String defaultToken;

    public UserApiClient(String defaultToken, OkHttpClient okHttpClient, ResourceProvider holder) {
        super(holder.context.getString(StringResourceIds.SERVER_URL), okHttpClient, holder);
        this.defaultToken = defaultToken;
    }
}

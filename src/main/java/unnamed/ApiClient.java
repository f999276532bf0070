package unnamed;

import okhttp3.OkHttpClient;

/** The user API as the login task sees it: the service and the context holder. */
public class ApiClient extends UserApiHolder {
    public final ResourceProvider holder;

    public ApiClient(String baseUrl, OkHttpClient okHttpClient, ResourceProvider holder) {
        super(baseUrl, okHttpClient);
        this.holder = holder;
    }
}

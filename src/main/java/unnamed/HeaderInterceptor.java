package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Names the user (the id the common SDK encoded for this module) on each request. */
public final class HeaderInterceptor implements Interceptor {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        String token = AppSettings.getInstance(context).token;
        if (token != null) {
            request.header("X-User-Id", token);
        }
        return chain.proceed(request.build());
    }
}

/*
 * Replaces the headers of every request sent through the OkHttp chain with three fixed ones: a
 * JSON Accept header, Basic authorization built from the session's credentials, and a User-Agent
 * made by the session's formatter from "Common" and the SDK version.
 */
package unnamed;

import com.pelretia.common.Zenrezo;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final ApiSession session;

    public AuthHeaderInterceptor(ApiSession session) {
        this.session = session;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HashMap headers = new HashMap();
        headers.put("Accept", "application/json");
        headers.put("Authorization", "Basic " + this.session.credentials);
        String userAgent = this.session.userAgentFormatter.format("Common", Zenrezo.getSdkVersion());
        headers.put("User-Agent", userAgent);
        // Headers.of replaces the whole header set, so any headers the original request carried
        // are dropped; the method and body are copied unchanged.
        Request newRequest = originalRequest.newBuilder().headers(Headers.of(headers)).method(originalRequest.method(), originalRequest.body()).build();
        return chain.proceed(newRequest);
    }
}

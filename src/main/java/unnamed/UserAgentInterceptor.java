/*
 * Request interceptor for the msebera HttpClient port that adds a User-Agent header taken from the
 * request's http.useragent parameter when none is set.
 */
package unnamed;

import cz.msebera.android.httpclient.message.AbstractHttpMessage;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;

public final class UserAgentInterceptor implements HttpRequestInterceptor {
    @Override
    public final void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
        // Every request must be an AbstractHttpMessage, or this cast throws ClassCastException.
        AbstractHttpMessage message = (AbstractHttpMessage) request;
        if (!message.containsHeader("User-Agent")) {
            HttpParams params = message.getParams();
            String userAgent = params != null ? (String)params.getParameter("http.useragent") : null;
            String string = userAgent;
            // With null params or no parameter value, the request goes out without a User-Agent
            // header.
            if (string != null)
                message.setHeader("User-Agent", string);
        }
    }
}

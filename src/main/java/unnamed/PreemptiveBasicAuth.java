/*
 * Before the request is sent, reads the target auth state, credentials provider and target host
 * from the HTTP context. When no scheme is set yet, it installs BasicScheme with the credentials
 * found for that host and port, so the first request already carries them.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.auth.AuthScope;
import cz.msebera.android.httpclient.client.CredentialsProvider;
import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.impl.auth.BasicScheme;

import java.io.IOException;

/**
 * Adds BasicAuth preemptively (regardless of server response)
 */
public final class PreemptiveBasicAuth implements HttpRequestInterceptor {

	/**
	 * Called for each outgoing request; once a scheme is set on the auth state, later calls change
	 * nothing.
	 */
	@Override
	public final void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {

		// A missing auth state makes the getAuthScheme call below throw NullPointerException; the
		// provider and host are only used once no scheme is set.
		final AuthState targetAuthState = (AuthState) context.getAttribute("http.auth.target-scope");

		final CredentialsProvider credsProvider = (CredentialsProvider) context.getAttribute(
			"http.auth.credentials-provider");

		final HttpHost targetHost = (HttpHost) context.getAttribute(
			"http.target_host");

		// If not auth scheme has been initialized yet
		if (targetAuthState.getAuthScheme() == null) {
			// With a null realm and a null scheme, the scope matches any realm and scheme for this
			// host name and port.
			final AuthScope authScope = new AuthScope(targetHost.getHostName(), targetHost
				.getPort(), null, null);
			// Obtain credentials matching the target host
			final Credentials creds = credsProvider.getCredentials(authScope);
			// If found, generate BasicScheme preemptively
			if (creds != null) {
				// Without matching credentials the auth state is left as it was, and the request
				// goes out with no preemptive header.
				targetAuthState.update(new BasicScheme(), creds);
			}
		}
	}
}

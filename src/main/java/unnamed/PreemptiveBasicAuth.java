package unnamed;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.impl.auth.BasicScheme;

import java.io.IOException;

/**
 * Adds BasicAuth preemptively (regardless of server response)
 */
public final class PreemptiveBasicAuth implements RequestInterceptor {

	@Override
	public final void process(final OutgoingRequest request, final RequestContext context) throws HttpException, IOException {

		// All three context attributes must be present, because none of them is null-checked
		// before use.
		final TargetAuthState targetAuthState = (TargetAuthState) context.getAttribute("http.auth.target-scope");

		final CredentialStore credsProvider = (CredentialStore) context.getAttribute(
			"http.auth.credentials-provider");

		final HttpHost targetHost = (HttpHost) context.getAttribute(
			"http.target_host");

		// If not auth scheme has been initialized yet
		if (targetAuthState.scheme == null) {
			// The scope is built from the target host's b() and c(), with the other two parts left
			// null.
			final AuthTarget authScope = new AuthTarget(targetHost.b(), targetHost
				.c(), null, null);
			// Obtain credentials matching the target host
			final UserCredentials creds = credsProvider.lookup(authScope);
			// If found, generate BasicScheme preemptively
			if (creds != null) {
				targetAuthState.scheme = new BasicScheme();
				targetAuthState.credentials = creds;
			}
		}
	}
}

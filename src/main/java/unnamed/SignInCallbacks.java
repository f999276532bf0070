/*
 * Handles sign-in connection failures for one API key. onConnectionFailed only posts a
 * ConnectionFailedRunnable to apiManager.handler. onSignInFailed looks up that key in apiMap, does
 * nothing when there is no entry, and otherwise disconnects the entry's client and hands the error
 * to the entry's failure handling.
 */
package unnamed;

import java.util.Set;

public final class SignInCallbacks implements Callback.ConnectionFailedListener, ConnectionController {

	public final ApiKey.Client clientSettings;
	public final ApiKey2 apiKey;
	public final SignInHost apiManager;
	public ClientSettings2 signInClient;
	public Set pendingScopes;
	public boolean inProgress;

	public SignInCallbacks(SignInHost host, ApiKey.Client clientSettings, ApiKey2 apiKey) {
		this.apiManager = host;
		this.signInClient = null;
		this.pendingScopes = null;
		this.inProgress = false;
		this.clientSettings = clientSettings;
		this.apiKey = apiKey;
	}

	@Override
	public final void onConnectionFailed(ConnectionError connectionError) {
		apiManager.handler.post((new ConnectionFailedRunnable(this, connectionError)));
	}

	public final void onSignInFailed(ConnectionError connectionError) {
		RequestContext ms = (RequestContext)this.apiManager.apiMap.get(this.apiKey);
		if (ms != null) {
			// This must run on the entry's host handler thread; the check rejects calls from any
			// other thread.
			Preconditions3.checkHandlerThread(ms.host.handler);
			ApiKey.Client client = ms.client;
			// The disconnect reason names the client's class and the error, for example
			// "onSignInFailed for SomeClient with <error>".
			client.disconnect("onSignInFailed for " + client.getClass().getName() + " with " + connectionError);
			ms.handleConnectionFailure(connectionError, null);
		}
	}
}

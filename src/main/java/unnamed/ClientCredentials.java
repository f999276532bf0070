package unnamed;

/** The SDK's client id and secret from its module configuration. */
public final class ClientCredentials {
    public final String clientId;
    public final String clientSecret;

    public ClientCredentials(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}

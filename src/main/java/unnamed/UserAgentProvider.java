package unnamed;

/** The app's Basic credentials (Base64 of "package:secret") with the API configuration. */
public final class UserAgentProvider extends ApiSession {
    public UserAgentProvider(String token, ApiConfig apiConfig) {
        super(token, apiConfig);
    }
}

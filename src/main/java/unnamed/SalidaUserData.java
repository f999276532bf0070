package unnamed;

/** The parts of the SDK's stored user data that SalidaConfig keeps. */
public final class SalidaUserData {
    public String userId;
    public final String userAgent;
    public final String sessionKey;
    public final String sessionToken;

    public SalidaUserData(String userId, String userAgent, String sessionKey, String sessionToken) {
        this.userId = userId;
        this.userAgent = userAgent;
        this.sessionKey = sessionKey;
        this.sessionToken = sessionToken;
    }
}

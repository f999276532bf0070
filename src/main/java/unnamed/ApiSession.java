package unnamed;

/** The credentials and User-Agent that AuthHeaderInterceptor puts on each request. */
public class ApiSession {
    public final String credentials;
    public final ApiConfig userAgentFormatter;

    public ApiSession(String credentials, ApiConfig userAgentFormatter) {
        this.credentials = credentials;
        this.userAgentFormatter = userAgentFormatter;
    }
}

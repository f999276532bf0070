package unnamed;

/** The ServiceManager of the common SDK's components, with the API configuration. */
public final class TokenManager extends ServiceManager {
    public final ApiConfig apiConfig;

    public TokenManager(CommonDataStore dataStore, ApiConfig apiConfig) {
        super(dataStore);
        this.apiConfig = apiConfig;
    }
}

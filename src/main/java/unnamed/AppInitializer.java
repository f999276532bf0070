package unnamed;

/** What starts when its startup step runs (AppStartupAction). */
public interface AppInitializer {
    void onStartup();
}

package unnamed;

/** What ContextCallbackOwner starts when the app's startup step runs. */
public interface LegacyOwner {
    void start();
}

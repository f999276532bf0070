package unnamed;

import android.app.Application;

/**
 * The application module: hands the Application (and so the application context) to the graph.
 */
public final class AppContextModule {
    public final Application application;

    public AppContextModule(Application application) {
        this.application = application;
    }
}

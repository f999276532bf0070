/*
 * Adapts an AppInitializer to StartupCallback: run ignores the Context and calls the initializer's
 * onStartup.
 */
package unnamed;

import android.content.Context;

public final class AppStartupAction implements StartupCallback {
    public final AppInitializer owner;

    public AppStartupAction(AppInitializer appInitializer) {
        this.owner = appInitializer;
    }

    @Override
    public final void run(Context context) {
        this.owner.onStartup();
    }
}

/*
 * StartupCallback that ignores the given Context and calls start() on its LegacyOwner when run.
 */
package unnamed;

import android.content.Context;

public final class ContextCallbackOwner implements StartupCallback {
    public final LegacyOwner owner;

    public ContextCallbackOwner(LegacyOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run(Context context) {
        this.owner.start();
    }
}

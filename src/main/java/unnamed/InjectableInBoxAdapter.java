/*
 * Adapter base that injects its dependencies from its constructor by casting the generated
 * component to InBoxAdapterInjector and itself to InBoxAdapter_.
 */
package unnamed;

import android.content.Context;

import me.melnedor.base.ui.screens.inbox.adapter.InBoxAdapter;
import me.melnedor.base.ui.screens.inbox.adapter.InBoxAdapter_;

public abstract class InjectableInBoxAdapter extends InBoxAdapter {
    public boolean injected2;

    public InjectableInBoxAdapter(Context context) {
        super(context);
        inject();
    }

    public final void inject() {
        // The flag turns later calls into no-ops, so injection runs once per instance.
        if (!injected2) {
            injected2 = true;
            ((InBoxAdapterInjector) generatedComponent()).injectInBoxAdapter((InBoxAdapter_) this);
        }
    }
}

package unnamed;

import me.melnedor.base.ui.screens.inbox.adapter.InBoxAdapter_;

/**
 * The view component's entry point that injects a generated inbox cell (InjectableInBoxAdapter).
 */
public interface InBoxAdapterInjector {
    void injectInBoxAdapter(InBoxAdapter_ adapter);
}

package unnamed;

import me.melnedor.base.ui.screens.inbox.adapter.InBoxAdapter;

/**
 * The view component's entry point that injects an inbox cell (Hilt_InBoxAdapter).
 */
public interface InBoxAdapterComponent {
    void inject(InBoxAdapter adapter);
}

package unnamed;

import me.melnedor.base.ui.screens.inbox.adapter.InBoxAdapter_;

/**
 * Member injection of an inbox row (part of the view component).
 */
public interface InBoxAdapterInjector {
    void injectInBoxAdapter(InBoxAdapter_ target);
}

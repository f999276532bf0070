package unnamed;

import me.melnedor.base.ui.screens.inbox.InboxFragment;

/**
 * The fragment component's entry point that injects the inbox screen (HiltFragmentBase).
 */
public interface InboxFragmentInjector {
    void injectInboxFragment(InboxFragment fragment);
}

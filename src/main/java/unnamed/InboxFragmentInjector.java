package unnamed;

import me.melnedor.base.ui.screens.inbox.InboxFragment;

/**
 * Member injection of the inbox (part of the fragment component).
 */
public interface InboxFragmentInjector {
    void injectInboxFragment(InboxFragment target);
}

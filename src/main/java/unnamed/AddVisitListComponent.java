package unnamed;

import me.melnedor.base.ui.screens.visitList.AddVisitListFragment;

/**
 * Member injection of the "add to your visit" screen (part of the fragment component).
 */
public interface AddVisitListComponent {
    void injectFragment(AddVisitListFragment fragment);
}

package unnamed;

import me.melnedor.base.ui.commonviews.TopBarView_;

/**
 * Member injection of the top bar (part of the view component).
 */
public interface TopBarComponent {
    void inject(TopBarView_ topBar);
}

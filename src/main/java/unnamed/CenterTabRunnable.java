/*
 * Runnable that smoothly scrolls a tab container so one tab view sits centered, then clears the
 * container's mTabSelector field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class CenterTabRunnable implements Runnable {
    public final ScrollingTabContainerView tabContainer;
    public final View tabView;

    public CenterTabRunnable(ScrollingTabContainerView tabContainer, View tabView) {
        this.tabContainer = tabContainer;
        this.tabView = tabView;
    }

    @Override
    public final void run() {
        View tabView = this.tabView;
        int l = tabView.getLeft();
        ScrollingTabContainerView container = this.tabContainer;
        // Scroll so that the tab ends up centered in the container
        int scrollPosition = l - (container.getWidth() - tabView.getWidth()) / 2;
        // Example: tab left 500, container width 400, tab width 100 gives 500 - (400 - 100) / 2 =
        // 350.
        container.smoothScrollTo(scrollPosition, 0);
        container.mTabSelector = null;
    }
}

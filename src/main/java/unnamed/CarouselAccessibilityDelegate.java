/*
 * Fills accessibility node info for one carousel entry. After the original delegate runs, it
 * reports collection item info whose first argument is the item count, adjusted for entries of
 * view type 2 and for an empty container.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CarouselAccessibilityDelegate extends AccessibilityDelegateBase {

    public final int itemCount;
    public final boolean selectable;

    public final ItemListView.ItemAdapter carouselHost;

    public CarouselAccessibilityDelegate(ItemListView.ItemAdapter host, int count, boolean selectable) {
        itemCount = count;
        this.selectable = selectable;
        carouselHost = host;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeProvider d1) {
        AccessibilityNodeInfo nodeInfo = d1.info;
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        int j = itemCount;
        int i = 0;
        // Starts at itemCount and drops by one for each position whose view type is 2.
        int itemExcludeCount = j;
        while (true) {
            ItemListView carousel = this.carouselHost.this$0;
            if (i >= j) {
                // Example: itemCount 5 with two entries of view type 2 leaves 3. If the container
                // has no children, one more is dropped, giving 2.
                int itemIncludeCount =
                        carousel.container.getChildCount() == 0 ? itemExcludeCount - 1 : itemExcludeCount;
                AccessibilityNodeProvider.ItemInfo itemInfo = null;
                d1.setCollectionItemInfo(
                        itemInfo.obtain(
                                itemIncludeCount, 1, 1, 1, selectable, view.isSelected()));
                return;
            } else {
                if (carousel.itemSource.getItemViewType(i) == 2) {
                    itemExcludeCount--;
                }
                i++;
            }
        }
    }

}

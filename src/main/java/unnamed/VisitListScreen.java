package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A screen listing what can be added to the visit list.
 */
public interface VisitListScreen {
    Context getContext();

    void updateVisitPoints(List<PromotionItem> items);
}

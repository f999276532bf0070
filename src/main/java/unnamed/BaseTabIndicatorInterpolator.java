package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves a TabLayout's indicator between two tab titles as the selection moves (its subclass
 * TabIndicatorInterpolator); Material keeps its own interpolator base package-private.
 */
public abstract class BaseTabIndicatorInterpolator {
    /** The bounds of a tab title in the tab strip, where the indicator stands under it; no title gives an empty rect. */
    public static RectF titleBounds(TabLayout tabLayout, View title) {
        if (title == null) {
            return new RectF();
        }
        return new RectF(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
    }

    /** Sets the indicator's bounds at fraction of the way from startTitle to endTitle. */
    public abstract void setIndicatorBounds(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator);
}

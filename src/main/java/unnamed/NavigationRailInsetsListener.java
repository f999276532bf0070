/*
 * Applies system window insets to a navigation rail as padding. Top and bottom insets are added to
 * the relative padding when the rail asks for them. The start padding grows by the inset on the
 * start side for the current layout direction. The result is set with setPaddingRelative, and the
 * insets are returned unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.navigationrail.NavigationRailView;

import java.util.WeakHashMap;

public final class NavigationRailInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final NavigationRailView navigationRailView;

    public NavigationRailInsetsListener(NavigationRailView navigationRailView) {
        this.navigationRailView = navigationRailView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        boolean applyTop;
        boolean applyBottom;
        NavigationRailView navigationRailView = this.navigationRailView;
        // An explicit Boolean on the rail wins, and null falls back to the rail's
        // fitsSystemWindows flag; the bottom check below follows the same rule.
        Boolean paddingTop = navigationRailView.paddingTopSystemWindowInsets;
        if (paddingTop != null) {
            applyTop = paddingTop.booleanValue();
        } else {
            WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.sViewPropertyAnimatorMap;
            applyTop = ViewCompat.Api16Impl.getFitsSystemWindows(navigationRailView);
        }
        if (applyTop) {
            padding.top += insets.getInsets(7).top;
        }
        Boolean paddingBottom = navigationRailView.paddingBottomSystemWindowInsets;
        if (paddingBottom != null) {
            applyBottom = paddingBottom.booleanValue();
        } else {
            WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap2 = ViewCompat.sViewPropertyAnimatorMap;
            applyBottom = ViewCompat.Api16Impl.getFitsSystemWindows(navigationRailView);
        }
        if (applyBottom) {
            padding.bottom += insets.getInsets(7).bottom;
        }
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap3 = ViewCompat.sViewPropertyAnimatorMap;
        // Layout direction 1 is right-to-left, and in that case the right inset is the start
        // inset.
        boolean isRtl = ((ViewCompat.Api17Impl) null).getLayoutDirection(view) == 1;
        int startInset = insets.getSystemWindowInsetLeft();
        int rightInset = insets.getSystemWindowInsetRight();
        int end = padding.end;
        int start = padding.start;
        if (isRtl) {
            startInset = rightInset;
        }
        // For example, in left-to-right layout with a left inset of 24 and a start padding of 16,
        // start becomes 40; the end padding passes through unchanged.
        int newStart = start + startInset;
        padding.start = newStart;
        ((ViewCompat.Api17Impl) null).setPaddingRelative(view, newStart, padding.top, end, padding.bottom);
        return insets;
    }
}

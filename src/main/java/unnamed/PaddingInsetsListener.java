/*
 * Adds the system window insets to a view's recorded padding. The bottom inset goes to the bottom,
 * and the left and right insets go to start and end, swapped for right-to-left layouts. The result
 * is applied as relative padding, and the insets are passed on unchanged.
 */
package unnamed;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

import android.view.View;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener 
{
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialState) 
    {
        initialState.bottom += insets.getSystemWindowInsetBottom();
        int paddingLtr = initialState.start;
        int paddingRtl = initialState.end;
        WeakHashMap<View, ViewInsets> weakHashMap = ViewSupport.viewStateCache;
        // Direction 1 is right-to-left. For example, RTL with start 16, left inset 0 and right
        // inset 24 gives start 16 + 24 = 40.
        boolean isRtl = ((ViewSupport.ViewLayoutDirection) null).getLayoutDirection(v) == 1;
        int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
        int systemWindowInsetRight = insets.getSystemWindowInsetRight();
        initialState.start = paddingLtr + (isRtl ? systemWindowInsetRight : systemWindowInsetLeft);
        initialState.end = paddingRtl + (isRtl ? systemWindowInsetLeft : systemWindowInsetRight);
        ((ViewSupport.ViewLayoutDirection) null).setPaddingRelative(v, initialState.start, initialState.top, initialState.end, initialState.bottom);
        return insets;
    }
}

/*
 * Navigation rail item that supplies the rail's margin and item layout resources to
 * NavigationBarItemView and enlarges its measured height when the height spec is unconstrained.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is UNSPECIFIED. The height then becomes the larger of the measured height and the
        // spec size, so measured 56 with size 72 gives 72, while the width and its state stay as
        // measured.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int heightSpec = View.MeasureSpec.getSize(heightMeasureSpec);
            int desiredHeight = Math.max(getMeasuredHeight(), heightSpec);
            setMeasuredDimension(getMeasuredWidthAndState(), desiredHeight);
        }
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return com.google.android.material.R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final int getItemLayoutResId() {
        return com.google.android.material.R.layout.mtrl_navigation_rail_item;
    }
}

package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the {@link TabLayout}'s tab indicator so that its leading edge travels faster than its
 * trailing edge.
 */
public final class TabIndicatorInterpolator extends BaseTabIndicatorInterpolator {

	@Override
	public final void setIndicatorBounds(TabLayout tabLayout, View startTitle, View endTitle, float fraction,
	                           Drawable indicator) {
		// Both rects are obtained the same way, so their edges are directly comparable.
		RectF startRect = titleBounds(tabLayout, startTitle);
		RectF endRect = titleBounds(tabLayout, endTitle);

		float v1, v2;

		if (startRect.left < endRect.left) {
			// Moving right, the right side should move faster using DECELERATE, and the left side should
			// move slower using ACCELERATE.
			v1 = (float) (1 - Math.cos(fraction * Math.PI / 2));
			// At fraction 0.5 the leading edge has covered about 71% of the way and the trailing
			// edge about 29%. Both reach 100% at fraction 1.
			v2 = (float) Math.sin(fraction * Math.PI / 2);
		} else {
			// Moving left, the left side should move faster using DECELERATE, and the right side should
			// move slower using ACCELERATE.
			v1 = (float) Math.sin(fraction * Math.PI / 2);
			v2 = (float) (1 - Math.cos(fraction * Math.PI / 2));
		}

		// Only left and right are interpolated; top and bottom keep the indicator's current
		// values. Edges are truncated to int before interpolating.
		indicator.setBounds(
			AnimationMath.lerp((int) startRect.left, v1, (int) endRect.left),
			indicator.getBounds().top,
			AnimationMath.lerp((int) startRect.right, v2, (int) endRect.right),
			indicator.getBounds().bottom);
	}
}

/*
 * Animator listener that copies each animated value into the collapsing toolbar's scrim alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
	public final CollapsingToolbarLayout layout;

	public ScrimAlphaListener(CollapsingToolbarLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		// The animator must produce Integer values, as ValueAnimator.ofInt does; any other value
		// type throws ClassCastException.
		int intValue = ((Integer) animator.getAnimatedValue()).intValue();
		this.layout.setScrimAlpha(intValue);
	}
}

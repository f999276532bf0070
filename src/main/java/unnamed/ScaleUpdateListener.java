/*
 * Per-frame animator update that copies the animator's current value to a view's X and Y scale;
 * the animator must produce Float values, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleUpdateListener implements MultiViewAnimationUpdater.ViewUpdater {
    @Override
    public final void apply(ValueAnimator animator, View view) {
        Object animatedValue = animator.getAnimatedValue();
        Float scale = (Float) animatedValue;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}

package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The updater {@link MultiViewAnimationUpdater#of} uses: fades each view to the animated value.
 * The animator must produce Float values.
 */
public final class DefaultViewUpdater implements MultiViewAnimationUpdater.ViewUpdater {
    @Override
    public void apply(ValueAnimator animator, View view) {
        view.setAlpha((Float) animator.getAnimatedValue());
    }
}

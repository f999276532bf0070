/*
 * Sets the static ImageZoomTransition.animator to null whether the animation is cancelled or ends
 * normally, without checking which animator finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ListenerResetCallback extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationCancel(Animator animation) {
        ImageZoomTransition.animator = null;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ImageZoomTransition.animator = null;
    }

}

/*
 * On every animator repeat, moves the target to its next value index, wrapping back to zero after
 * the last one, and marks the index as changed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationRepeatListener extends AnimatorListenerAdapter {

    public final AnimationTarget target;

    public AnimationRepeatListener(AnimationTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // With three values, index 2 becomes (1 + 2) % 3 = 0.
        target.currentIndex = (1 + target.currentIndex) % target.spec.values.length;
        target.indexChanged = true;
    }
}

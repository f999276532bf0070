/*
 * Forwards an animator's end event to its AnimationHost: the host's own finish hook runs first,
 * then the host's optional listener is told, with the host's tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimationHost host;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimationHost animationHost = this.host;
        // Runs before the listener, so the host has done its own handling by the time onFinished
        // fires.
        animationHost.onAnimationFinished();
        AnimationListener animationListener = animationHost.animationListener;
        if (animationListener != null) {
            animationListener.onFinished(animationHost.tag);
        }
    }

    public AnimationEndListener2(AnimationHost host) {
        this.host = host;
    }
}

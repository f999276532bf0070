/*
 * Relays an animator's end event: the owner's own end handling runs first, then each registered
 * listener is told with the owner, unless the listener list is null or suppressed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final AnimationOwner owner;

    public AnimationEndListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This runs before the listener check, so it still happens when listeners are null or
        // suppressed.
        AnimationOwner.handleEnd(owner);
        ArrayList<AnimationListener> listeners = owner.listeners;
        if (listeners == null || owner.suppressListeners) {
            return;
        }
        for (AnimationListener animatable : listeners) {
            animatable.onAnimationEnd(owner);
        }
    }
}

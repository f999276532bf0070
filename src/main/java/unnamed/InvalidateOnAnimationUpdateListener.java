/*
 * On every animator update, invalidates the parent of this$0.d, reached through the h$c callback,
 * so that parent redraws each frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.h$c;

public final class InvalidateOnAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationUpdateTarget owner;
    public final View view;

    public InvalidateOnAnimationUpdateListener(h$c callback, View view) {
        this.owner = callback;
        this.view = view;
    }

    @Override  // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // owner is cast back to h$c, which the constructor's parameter type guarantees.
        h$c callback = (h$c) this.owner;
        ((View) callback.this$0.d.getParent()).invalidate();
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final AnimationView view;

    public ShowAnimationListener(AnimationView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Marked shown at the start, so it reads shown for the whole animation.
        view.controller.setShown(true);
    }
}

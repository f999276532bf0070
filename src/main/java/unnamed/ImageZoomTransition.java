/*
 * Animates a thumbnail image out of view and restores the hosting fragment when the animation
 * stops, keeping all transition state in static fields that both methods share. Callers set
 * thumbnail, startRect and startScale, and optionally attacher and listener, before calling
 * startEnterTransition. That method animates the thumbnail and, on end or cancel, calls
 * finishTransition. finishTransition hides the thumbnail and resets the static fields, so only one
 * transition runs at a time and each new one needs fresh setup.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class ImageZoomTransition {
    public static AnimatorSet animator;
    public static uk.co.senab.photoview.PhotoViewAttacher attacher;
    public static Rect endRect;
    public static TransitionListener listener;
    public static Rect startRect;
    public static float startScale;
    public static ImageView thumbnail;

    /**
     * Also reached from the animation callbacks; a non-null listener is cast unconditionally, so
     * it must be a FragmentTransitionListener.
     */
    public static void finishTransition(ImageView thumbnail) {
        thumbnail.setVisibility(View.GONE);
        // Nulling animator is what lets a later startEnterTransition run again.
        animator = null;
        if (attacher != null) {
            attacher.cleanup();
        }
        attacher = null;
        if (listener != null) {
            FragmentTransitionListener fragmentListener = (FragmentTransitionListener) listener;
            AbstractUserTicketDetailFragment backPressedFragment = fragmentListener.fragment;
            ((AppCompatActivity) backPressedFragment.getActivity()).getSupportActionBar().show();
            backPressedFragment.scrollView.setVisibility(View.VISIBLE);
            backPressedFragment.zoomedIn = false;
        }
        listener = null;
        ImageZoomTransition.thumbnail = null;
    }

    public static void startEnterTransition() {
        // A non-null animator means a transition is already in progress, so repeat calls are
        // ignored until finishTransition clears it.
        if (animator != null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ap1Placeholder:
        {
        }
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(thumbnail, "alpha", 1.0f, 0.0f);
        AnimatorSet.Builder builder = animatorSet.play(alphaAnimator);
        // Each animator gets only an end value, so it starts from the view's current x, y or
        // scale; startRect must be set or this throws.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(thumbnail, "x", (float) startRect.left);
        builder.with(xAnimator);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(thumbnail, "y", (float) startRect.top);
        builder.with(yAnimator);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(thumbnail, "scaleX", startScale);
        builder.with(scaleXAnimator);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(thumbnail, "scaleY", startScale);
        builder.with(scaleYAnimator);
        animatorSet.setDuration(300);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        animatorSet.setInterpolator(interpolator);
        // Captured in a local because finishTransition nulls the static field, and a cancelled
        // animation reports both cancel and end.
        final ImageView transitionThumbnail = thumbnail;
        AnimatorListenerAdapter callbacks = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animation) {
                ImageZoomTransition.finishTransition(transitionThumbnail);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                ImageZoomTransition.finishTransition(transitionThumbnail);
            }
        };
        animatorSet.addListener(callbacks);
        animatorSet.start();
        animator = animatorSet;
    }

    public interface TransitionListener {
    }
}

package unnamed;

import android.graphics.Rect;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All state is static, so only one zoom transition exists at a time. thumbnail, startRect and
 * startScale must be set before startEnterTransition.
 */
public final class ImageZoomTransition {
    public static AnimatorGroup animator;
    public static uk.co.senab.photoview.c_2 attacher;
    public static Rect endRect;
    public static TransitionListener listener;
    public static Rect startRect;
    public static float startScale;
    public static ImageView thumbnail;

    /**
     * Hides the thumbnail and clears animator so a new transition can start. It then releases the
     * attacher and restores the fragment's content view.
     */
    public static void finishTransition(ImageView thumbnail) {
        // 8 is View.GONE. The 0 further down is View.VISIBLE.
        thumbnail.setVisibility(8);
        animator = null;
        if (attacher != null) {
            attacher.d();
        }
        attacher = null;
        if (listener != null) {
            // The listener must be a FragmentTransitionListener; any other type throws
            // ClassCastException.
            FragmentTransitionListener fragmentListener = (FragmentTransitionListener) listener;
            BackPressedFragment backPressedFragment = fragmentListener.fragment;
            ((AppCompatActivity) backPressedFragment.s()).getSupportActionBar().w();
            backPressedFragment.contentView.setVisibility(0);
            backPressedFragment.zoomShown = false;
        }
    }

    public static void startEnterTransition() {
        // While a transition is running, a new one is ignored until finishTransition clears
        // animator.
        if (animator != null) {
            return;
        }
        AnimatorGroup animatorSet = new AnimatorGroup();
        ap1Placeholder:
        {
        }
        // Fades the thumbnail out while moving it back to startRect and scaling it to startScale,
        // all at once.
        PropertyAnimator alphaAnimator = PropertyAnimator.ofFloat(thumbnail, "alpha", 1.0f, 0.0f);
        animatorSet.needsSort = true;
        AnimatorGroup.Builder builder = animatorSet.new Builder(alphaAnimator);
        PropertyAnimator xAnimator = PropertyAnimator.ofFloat(thumbnail, "x", (float) startRect.left);
        builder.with(xAnimator);
        PropertyAnimator yAnimator = PropertyAnimator.ofFloat(thumbnail, "y", (float) startRect.top);
        builder.with(yAnimator);
        PropertyAnimator scaleXAnimator = PropertyAnimator.ofFloat(thumbnail, "scaleX", startScale);
        builder.with(scaleXAnimator);
        PropertyAnimator scaleYAnimator = PropertyAnimator.ofFloat(thumbnail, "scaleY", startScale);
        builder.with(scaleYAnimator);
        animatorSet.setDefaultDuration();
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        animatorSet.setInterpolator(interpolator);
        // Both cancel and end call finishTransition, so the static state is reset either way.
        AnimationCallbacks callbacks = new AnimationCallbacks() {
            @Override
            public final void onAnimationCancel() {
                ImageZoomTransition.finishTransition(ImageZoomTransition.thumbnail);
            }

            @Override
            public final void onAnimationEnd(BaseAnimator animation) {
                ImageZoomTransition.finishTransition(ImageZoomTransition.thumbnail);
            }
        };
        animatorSet.addListener(callbacks);
        animatorSet.start();
        animator = animatorSet;
    }

    public interface TransitionListener {
    }
}

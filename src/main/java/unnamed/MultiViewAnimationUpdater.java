/*
 * Animator update listener that fans each frame out to several views, calling the ViewUpdater once
 * per view in array order with the same animator; of builds one with a DefaultViewUpdater.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

public final class MultiViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ViewUpdater listener;

    public final View[] views;

    @SuppressLint("LambdaLast")
    public MultiViewAnimationUpdater(ViewUpdater listener, View... views) {
        this.listener = listener;
        // The varargs array is kept as given, so later changes to a caller's array affect later
        // frames.
        this.views = views;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewUpdater listener = this.listener;
        View[] views = this.views;
        for (View view : views) {
            listener.apply(valueAnimator, view);
        }
    }

     public static MultiViewAnimationUpdater of(View... views) {
        return new MultiViewAnimationUpdater(new DefaultViewUpdater(), views);
    }

    public interface ViewUpdater {

        void apply(ValueAnimator animation, View view);
    }

}

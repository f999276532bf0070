/*
 * Copies an animator's progress fraction into a ProgressDrawable and asks it to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FractionUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  public final ProgressDrawable drawable;
  
  public FractionUpdateListener(ProgressDrawable drawable)
  {
    this.drawable = drawable;
  }
  
  public final void onAnimationUpdate(ValueAnimator progressAnimation)
  {
    float f = progressAnimation.getAnimatedFraction();
    ProgressDrawable progressDrawable = this.drawable;
    // Equal values are skipped, which avoids a redraw when the fraction has not changed.
    if (progressDrawable.fraction == f) {
      return;
    }
    progressDrawable.fraction = f;
    progressDrawable.invalidateSelf();
  }
}

/*
 * Copies a ValueAnimator's current value into a view's horizontal translation, as one per-view
 * step in a multi-view animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationXUpdater implements MultiViewAnimationUpdater.ViewUpdater {
  @Override
  public void apply(ValueAnimator valueAnimator, View view) {
    // The animator must produce Float values; anything else fails with ClassCastException.
    float translationX = (Float) valueAnimator.getAnimatedValue();
    view.setTranslationX(translationX);
  }
}

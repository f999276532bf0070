/*
 * Animator listener for a bar's animation: on start it fades two child views of the bar's content
 * layout to transparent over the duration in the bar's field b, using the layout's interpolator,
 * and on end it calls the bar's c.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter
{
  public final BaseTransientBottomBar snackbar;
  
  public SnackbarAnimatorListener(BaseTransientBottomBar snackbar, int i)
  {
    this.snackbar = snackbar;
  }
  
  @Override
  public void onAnimationEnd(Animator animator)
  {
    this.snackbar.c();
  }
  
  @Override
  public void onAnimationStart(Animator animator)
  {
    BaseTransientBottomBar bar = this.snackbar;
    SnackbarContentLayout layout = (SnackbarContentLayout) bar.j;
    long duration = bar.b;
    TimeInterpolator interpolator = layout.c;
    // Fade the message out, and the action too when it is shown
    layout.a.setAlpha(1.0F);
    layout.a.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(0L).start();
    // A view that is not visible is skipped and keeps its alpha.
    if (layout.b.getVisibility() == View.VISIBLE) {
      layout.b.setAlpha(1.0F);
      layout.b.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(0L).start();
    }
  }
}

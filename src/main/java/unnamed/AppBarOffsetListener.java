/*
 * Pushes each animated float from a ValueAnimator into a collapsing drawable, and also into the
 * app bar's own drawable when that is a CollapsingDrawable, then calls onUpdate on every element
 * of the app bar's G list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final CollapsingDrawable mCollapsingDrawable;
    public final AppBarLayout mAppBarLayout;

    public AppBarOffsetListener(AppBarLayout appBarLayout, CollapsingDrawable collapsingDrawable) {
        this.mAppBarLayout = appBarLayout;
        this.mCollapsingDrawable = collapsingDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int appBarConstant = AppBarLayout.N;
        // The animator has to produce Float values, or this cast fails.
        float value = (Float) animation.getAnimatedValue();
        mCollapsingDrawable.setAnimatedValue(value);
        Drawable drawable = mAppBarLayout.K;
        // The instanceof test skips the app bar drawable when it is null or of another type.
        if (drawable instanceof CollapsingDrawable)
            ((CollapsingDrawable) drawable).setAnimatedValue(value);
        // This loop runs after both drawables have the value, so each onUpdate call sees it
        // applied.
        for (AppBarLayout.e listener : (ArrayList<AppBarLayout.e>) mAppBarLayout.G) {
            listener.onUpdate();
        }
    }
}

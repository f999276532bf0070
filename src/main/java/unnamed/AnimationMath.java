package unnamed;

import com.google.android.material.animation.AnimationUtils;

/** Material's linear interpolation, start and end around the fraction (TabIndicatorInterpolator). */
public final class AnimationMath {
    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}

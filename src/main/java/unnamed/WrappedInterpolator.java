/*
 * Adapts a constraintlayout Easing curve to Android's Interpolator by passing each fraction to get
 * and narrowing the double result to float.
 */
package unnamed;
import androidx.constraintlayout.core.motion.utils.Easing;

import android.view.animation.Interpolator;

public final class WrappedInterpolator implements Interpolator {

    public final Easing curve;

    public WrappedInterpolator(Easing easing) {
        this.curve = easing;
    }

    @Override
    public final float getInterpolation(float frac) {
        return (float) this.curve.get(frac);
    }
}

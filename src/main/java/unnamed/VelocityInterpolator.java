package unnamed;

import android.view.animation.Interpolator;

/**
 * An interpolator that also reports the velocity at the last interpolated time and whether the
 * motion has come to rest.
 */
public interface VelocityInterpolator extends Interpolator {
    float getCurrentVelocity();

    boolean isFinished();
}

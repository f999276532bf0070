/*
 * Interpolates Lottie gradient keyframes, blending each stop's position and color between a
 * keyframe's start and end gradients. One Gradient, sized from the first keyframe's start value,
 * is filled and returned on every call. Callers therefore see its contents change with each
 * interpolation and must copy it to keep a value.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;

import java.util.List;

/**
 * Implementation of {@link KeyframeAnimation} for interpolating across gradients. This
 * interpolates both the positions and the colors of the gradient.
 */
public final class GradientColorAnimator extends KeyframeAnimation {

    public final Gradient result;

    public GradientColorAnimator(List keyframes) {
        super(keyframes);

        int count = 0;
        // Requires at least one keyframe; the stop count comes from its start value, or is 0 when
        // that is null.
        final Gradient keyframeStartValue = (Gradient) ((Keyframe) keyframes.get(0)).startValue;
        if (keyframeStartValue != null) {
            count = keyframeStartValue.colors.length;
        }
        this.result = new Gradient(new float[count], new int[count]);
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float progress) {
        Gradient startValue = (Gradient) keyframe.startValue;
        Gradient endValue = (Gradient) keyframe.endValue;
        Gradient result = this.result;
        result.getClass();
        // Start and end gradients must have equal stop counts; for example, 3 stops against 4
        // throws.
        if (startValue.colors.length != endValue.colors.length) {
            int length = startValue.colors.length;
            int length2 = endValue.colors.length;
            throw new IllegalArgumentException(ErrorMessages.appendAndClose(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                    .append(length).append(" vs "), length2, ")"));
        }
        // Every keyframe must carry at most as many stops as the first keyframe's start gradient,
        // since results go into arrays of that size.
        for (int i = 0; i < startValue.colors.length; i++) {
            float[] position = result.positions;

            final float position0 = startValue.positions[i];
            final float position1 = endValue.positions[i];

            final PointF point = PointUtils.sharedPoint;
            float value = ToStringHelper.interpolate(position1, position0, progress, position0);

            position[i] = value;
            result.colors[i] = Strings2.blendColor(
                    startValue.colors[i], progress, endValue.colors[i]
            );
        }
        return result;
    }
}

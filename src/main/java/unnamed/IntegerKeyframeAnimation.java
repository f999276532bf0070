/*
 * Produces integer animation values for a keyframe at a given progress. A registered value
 * callback gets the first chance; otherwise the start and end values are blended by the clamped
 * fraction and the result is boxed for the base class.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimationBase {
    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override // unnamed.KeyframeAnimationBase
    public final Object getValue(AnimationKeyframe keyframe, float f) {
        return Integer.valueOf(interpolateValue(keyframe, f));
    }

    public final int interpolateValue(AnimationKeyframe<Integer> keyframe, float f) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ZoneLookup zoneLookup = this.valueCallback;
        Integer num2 = keyframe.startValue;
        if (zoneLookup != null) {
            // A non-null value from the callback replaces interpolation, and null falls through to
            // it.
            Integer value = (Integer) zoneLookup.request(keyframe.startFrame, keyframe.endFrame, num2, keyframe.endValue, f, getInterpolatedProgress(), this.progress);
            if (value != null) {
                return value;
            }
        }
        // The fraction is clamped to 0..1, so e.g. 1.3 is treated as 1.0 and -0.2 as 0.0.
        float b = NumberUtils.clamp(f, 0.0f, 1.0f);
        return IntInterpolator.lerp(num2, b, keyframe.endValue.intValue());
    }
}

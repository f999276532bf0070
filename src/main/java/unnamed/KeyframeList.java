/*
 * Wraps a keyframe list as an animatable value. The value counts as static when there are no
 * keyframes, or exactly one keyframe that is itself static. toString prints the keyframes only
 * when there are any.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.Arrays;
import java.util.List;

public abstract class KeyframeList<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public KeyframeList(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        List<Keyframe<V>> frames = this.keyframes;
        // An empty list yields an empty string rather than "values=[]".
        if (!frames.isEmpty()) {
            Object[] values = frames.toArray();
            builder.append("values=").append(Arrays.toString(values));
        }

        return builder.toString();
    }

    @Override
    public final List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        List<Keyframe<V>> frames = this.keyframes;
        boolean result = frames.isEmpty();
        if (!result) {
            int size = frames.size();
            // Two or more keyframes are never static here, even if each one is; a single
            // non-static keyframe gives false.
            if (size == 1 && frames.get(0).isStatic()) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }
}

/*
 * Holds a list of float keyframes, handed to the superclass, and builds a new
 * FloatKeyframeAnimation over that superclass's keyframes field each time createAnimation is
 * called.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import java.util.ArrayList;

 public final class FloatKeyframeAnimation2 extends KeyframeList<Float, Float>
{
  public FloatKeyframeAnimation2(ArrayList keyframes)
  {
    super(keyframes);
  }

  @Override
  public final BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(keyframes);
  }
}

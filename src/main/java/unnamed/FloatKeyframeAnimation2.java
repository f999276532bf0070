package unnamed;

import java.util.ArrayList;

 public final class FloatKeyframeAnimation2 extends KeyframeList<Float, Float>
{
  public FloatKeyframeAnimation2(ArrayList keyframes)
  {
    super(keyframes);
  }

  @Override
  public final BaseKeyframeAnimation<Float, Float> createKeyframe() {
    return new FloatKeyframeAnimation(keyframes);
  }
}

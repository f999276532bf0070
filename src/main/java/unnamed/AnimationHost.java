package unnamed;

/**
 * What an animation runs for (AnimationEndListener2): it is told when the animation has finished, then its
 * optional listener gets its tag.
 */
public abstract class AnimationHost {
    public AnimationListener animationListener;
    public Object tag;

    public abstract void onAnimationFinished();
}

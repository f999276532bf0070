package unnamed;

/** Told the tag of a host whose animation has finished (AnimationEndListener2). */
public interface AnimationListener {
    void onFinished(Object tag);
}

package unnamed;

/**
 * Both cancel and end clear ImageZoomTransition.animator, so no finished animator stays
 * referenced.
 */
public final class ListenerResetCallback extends AnimationListener {

    @Override
    public final void onCancel() {
        ImageZoomTransition.animator = null;
    }

    @Override
    public final void onEnd(AnimationTarget drawable) {
        ImageZoomTransition.animator = null;
    }

}

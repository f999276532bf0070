package unnamed;

/**
 * Ties the zoom transition to the receipt detail screen, whose content comes back when it ends.
 */
public final class FragmentTransitionListener implements ImageZoomTransition.TransitionListener {
    public final AbstractUserTicketDetailFragment fragment;

    public FragmentTransitionListener(AbstractUserTicketDetailFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Handles a flag change for the ticket detail fragment: when the fragment is zoomed in, it starts
 * the image zoom enter transition and shows the support action bar; otherwise it executes pending
 * fragment transactions on the host activity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressedCallback extends ObservableFlag {
    public final AbstractUserTicketDetailFragment fragment;

    public BackPressedCallback(UserTicketDetailFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        if (fragment.zoomedIn) {
            ImageZoomTransition.startEnterTransition();
            ((AppCompatActivity) fragment.getHostActivity()).getSupportActionBar().show();
        } else {
            FragmentNavigator.executePendingTransactions(fragment.getHostActivity());
        }
    }
}

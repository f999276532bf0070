package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressedCallback extends ObservableFlag {
    public final BackPressedFragment fragment;

    public BackPressedCallback(UserTicketDetailFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleBackPressed() {
        // While imageZoomed is set, back runs the zoom transition and the action bar call instead
        // of executing pending transactions.
        if (fragment.imageZoomed) {
            ImageZoomTransition.startEnterTransition();
            ((AppCompatActivity) fragment.getHostActivity()).getSupportActionBar().w();
        } else {
            FragmentNavigator.executePendingTransactions(fragment.getHostActivity());
        }
    }
}

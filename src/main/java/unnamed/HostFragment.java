package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen whose listener leads back to the main screen once its work is done (ActionDispatcher,
 * kind 3).
 */
public final class HostFragment {

    /** The listener of a hosted screen; outer is that screen. */
    public static final class Listener {
        public final Fragment outer;

        public Listener(Fragment outer) {
            this.outer = outer;
        }
    }

    private HostFragment() {
    }
}

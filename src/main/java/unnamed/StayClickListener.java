/*
 * Click handler that closes the stay screen with its result and then logs the click.
 */
package unnamed;

import me.melnedor.base.ui.screens.stays.StayFragment;

public final class StayClickListener implements AnalyticsHelper.ClickListener {
    public final StayFragment stayFragment;

    public StayClickListener(StayFragment stayFragment) {
        this.stayFragment = stayFragment;
    }

    @Override
    public final void onClick() {
        // The screen closes before the click is logged.
        this.stayFragment.closeWithResult();
        AnalyticsHelper.logClick();
    }
}

package unnamed;

/**
 * "Cancel" on the turn-on-GPS dialog of a coupon redeem: the dialog closes and the redeem stops.
 */
public final class GpsDialogNegativeListener implements MenuActions.ClickListener {
    public final SettingsFragment fragment;

    public GpsDialogNegativeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        MenuActions.dismissDialog();
        if (fragment.locationChecker != null) fragment.locationChecker.busy = false;
    }
}

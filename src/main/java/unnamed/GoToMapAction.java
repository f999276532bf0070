package unnamed;

/**
 * "No" to seeing the coupon's buildings on the map: the dialog closes.
 */
public final class GoToMapAction implements MenuActions.ClickListener {
    public final SettingsFragment fragment;

    public GoToMapAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        MenuActions.dismissDialog();
    }
}

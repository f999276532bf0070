/*
 * Menu click handler that dismisses the dialog through MenuActions, then launches ScreenLauncher
 * with the owning fragment's required context.
 */
package unnamed;

public final class ClickListener implements MenuActions.ClickListener {
    public final FlameWifiFragment owner;

    public ClickListener(FlameWifiFragment flameWifiFragment) {
        this.owner = flameWifiFragment;
    }

    @Override
    public final void onClick() {
        MenuActions.dismissDialog();
        ScreenLauncher.launch(this.owner.requireContext());
    }
}

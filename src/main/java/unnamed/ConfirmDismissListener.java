/*
 * Dialog click listener whose whole action is closing the current MenuActions dialog.
 */
package unnamed;

public final class ConfirmDismissListener implements MenuActions.ClickListener {
    @Override
    public final void onClick() {
        MenuActions.dismissDialog();
    }
}

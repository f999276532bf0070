package unnamed;

/**
 * "No" in the remove-from-visit dialog: the dialog closes.
 */
public final class CancelRemoveListener implements MenuActions.ClickListener {
    @Override
    public final void onClick() {
        MenuActions.dismiss();
    }
}

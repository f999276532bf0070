package unnamed;

/**
 * "No" in the add-to-visit dialog: the dialog closes.
 */
public final class CancelAddListener implements MenuActions.ClickListener {
    @Override
    public final void onClick() {
        MenuActions.dismiss();
    }
}

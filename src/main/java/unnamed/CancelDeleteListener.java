package unnamed;

/**
 * "Cancel" on the delete-account question: closes it, the account stays.
 */
public final class CancelDeleteListener implements AnalyticsHelper.ClickListener {
    @Override
    public final void onClick() {
        AnalyticsHelper.dismiss();
    }
}

package unnamed;

/**
 * OK on a notice that needs nothing more: closes it.
 */
public final class EmptyDialogAction implements AnalyticsHelper.ClickListener {
    @Override
    public final void onClick() {
        AnalyticsHelper.dismiss();
    }
}

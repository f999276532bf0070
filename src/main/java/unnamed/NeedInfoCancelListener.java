package unnamed;

/**
 * "Not now" on the missing-profile-data question: closes it.
 */
public final class NeedInfoCancelListener implements AnalyticsHelper.ClickListener {
    @Override
    public final void onClick() {
        AnalyticsHelper.dismiss();
    }
}

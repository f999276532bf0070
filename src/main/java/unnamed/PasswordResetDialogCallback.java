package unnamed;

/**
 * OK on the "password reset mail sent" notice: closes it.
 */
public final class PasswordResetDialogCallback implements AnalyticsHelper.ClickListener {
    @Override
    public final void onClick() {
        AnalyticsHelper.dismiss();
    }
}

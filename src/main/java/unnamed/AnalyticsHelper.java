package unnamed;

/**
 * The app's dialogs under the name most screens call them by: every member is {@link MenuActions}'s.
 */
public final class AnalyticsHelper extends MenuActions {
    private AnalyticsHelper() {}
}

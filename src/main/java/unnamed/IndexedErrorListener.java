package unnamed;

/**
 * The receipt photo could not be downloaded: the detail screen shows none.
 */
public final class IndexedErrorListener implements Function1 {
    public final int kind;
    public final TicketDetailPresenter presenter;

    public IndexedErrorListener(int kind, TicketDetailPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object throwable) {
        AnalyticsHelper.hideLoading();
        ((TicketDetailViewFragment) presenter.view).showTicketImage(null);
        return UnitValue.INSTANCE;
    }
}

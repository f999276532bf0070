package unnamed;

/**
 * The receipt photo was downloaded (its local path): the detail screen shows it.
 */
public final class IndexedSuccessListener implements Function1 {
    public final int kind;
    public final TicketDetailPresenter presenter;

    public IndexedSuccessListener(int kind, TicketDetailPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object path) {
        AnalyticsHelper.hideLoading();
        ((TicketDetailViewFragment) presenter.view).showTicketImage((String) path);
        return UnitValue.INSTANCE;
    }
}

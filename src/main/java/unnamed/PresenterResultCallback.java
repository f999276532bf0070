package unnamed;

import com.rd.sonae.zubiarte.R;

/**
 * The receipts could not be loaded: the loading closes and the error shows.
 */
public final class PresenterResultCallback implements Function1 {
    public final int kind;
    public final UserTicketPresenter presenter;

    public PresenterResultCallback(int kind, UserTicketPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object throwable) {
        AnalyticsHelper.hideLoading();
        AnalyticsHelper.showDialog(presenter.view.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        return UnitValue.INSTANCE;
    }
}

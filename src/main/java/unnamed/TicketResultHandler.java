package unnamed;

import com.rd.sonae.zubiarte.R;

/**
 * The receipt upload failed: the form is usable again, with its values, and the error shows.
 */
public final class TicketResultHandler implements Function1 {
    public final int kind;
    public final UserTicketViewModel viewModel;

    public TicketResultHandler(int kind, UserTicketViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        AnalyticsHelper.hideLoading();
        UserTicketBaseFragment fragment = viewModel.view;
        fragment.setFormEnabled(true);
        AnalyticsHelper.showDialog(fragment.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        return UnitValue.INSTANCE;
    }
}

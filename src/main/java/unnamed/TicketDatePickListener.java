package unnamed;

import java.util.Date;

import me.melnedor.base.utils.LazyDatePicker;

/**
 * The receipt date typed or picked on the upload screen.
 */
public final class TicketDatePickListener implements LazyDatePicker.OnDatePickListener {
    public final UserTicketBaseFragment fragment;

    public TicketDatePickListener(UserTicketBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDatePick(Date date) {
        fragment.selectedDate = date;
        fragment.validateForm();
    }
}

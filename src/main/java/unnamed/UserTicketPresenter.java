package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * Loads the user's receipts for the receipt list.
 */
public final class UserTicketPresenter {
    public final UserTicketScreen view;
    public final CoreWrapper coreWrapper;

    public UserTicketPresenter(UserTicketScreen view, CoreWrapper coreWrapper) {
        this.view = view;
        this.coreWrapper = coreWrapper;
    }
}

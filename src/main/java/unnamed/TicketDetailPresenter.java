package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * Fetches the receipt photo for the receipt detail screen.
 */
public final class TicketDetailPresenter {
    public final TicketDetailView view;
    public final CoreWrapper imageService;

    public TicketDetailPresenter(TicketDetailView view, CoreWrapper imageService) {
        this.view = view;
        this.imageService = imageService;
    }
}

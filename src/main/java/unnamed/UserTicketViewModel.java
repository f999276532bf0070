package unnamed;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket;

import java.io.File;
import java.util.ArrayList;

/**
 * The receipt being filled in on the upload screen (shop, date, amount, code) and its photo, and
 * the core that uploads them.
 */
public final class UserTicketViewModel {
    public final UserTicketBaseFragment view;
    public final CoreWrapper repository;
    public UserStoreTicket ticket;
    public File photoFile;

    public UserTicketViewModel(UserTicketBaseFragment view, CoreWrapper repository, long campaignId) {
        this.view = view;
        this.repository = repository;
        this.ticket = new UserStoreTicket(null, null, "", "", campaignId, 0.0, "", null, null,
                UserStoreTicket.StoreTicketState.DRAFT, null, null, null, new ArrayList<>());
    }

    /** The shop the receipt is from. */
    public final void setCampaign(CommerceCampaign shop) {
        ticket.idCommerce = shop.id;
    }
}

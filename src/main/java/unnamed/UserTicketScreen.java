package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket;

import java.util.List;

import me.melnedor.base.ui.screens.userTicket.adapter.UserTicketAdapter_;

/**
 * The user's receipts (all, or those of one campaign). A tapped receipt (action 17 of its row)
 * opens its detail.
 */
public abstract class UserTicketScreen extends BaseFragment implements ItemActionListener {
    public static final int ACTION_OPEN_TICKET = 17;

    public CoreWrapper coreWrapper;
    public UserTicketPresenter presenter;
    public long campaignId;
    public RecyclerView ticketList;
    public TextView myTicketText;
    public ProposalAdapter2 ticketsAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (coreWrapper == null) coreWrapper = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
        if (presenter == null) {
            presenter = new UserTicketPresenter(this, coreWrapper);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /** The receipts the core returned. */
    public final void showTickets(List<UserStoreTicket> tickets) {
        // The core calls back on its IO scope: the list is filled on the main thread.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showTickets(tickets));
            return;
        }
        AnalyticsHelper.hideLoading();
        if (ticketList == null) return;
        TypeRegistry registry = new TypeRegistry(tickets);
        registry.register(UserStoreTicket.class, UserTicketAdapter_.class);
        registry.factory = this;
        ticketsAdapter = registry.build();
        ticketList.setLayoutManager(new LinearLayoutManager(getContext()));
        ticketList.setAdapter(ticketsAdapter);
    }

    @Override
    public void onItemAction(int action, Object item) {
        if (action != ACTION_OPEN_TICKET) return;
        Bundle arguments = new Bundle();
        arguments.putParcelable("ticketDomain", (UserStoreTicket) item);
        arguments.putLong("campaignId", campaignId);
        UserTicketDetailFragment detail = new UserTicketDetailFragment();
        detail.setArguments(arguments);
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, detail, "FRAGMENT_TAG_USER_TICKET_DETAIL")
                .addToBackStack("FRAGMENT_TAG_USER_TICKET_LIST")
                .commit();
    }
}

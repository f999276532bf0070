package unnamed;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.catalog.Proposal;

/**
 * The user chose to add the proposal to the calendar: the core writes the event (its event dates,
 * else its validity) under the centre's name and the user is told how it went.
 */
public final class ProposalActionCallback implements MenuActions.ClickListener {
    public final PromotionStore store;
    public final Proposal proposal;

    public ProposalActionCallback(PromotionStore store, Proposal proposal) {
        this.store = store;
        this.proposal = proposal;
    }

    @Override
    public final void onClick() {
        MenuActions.dismissDialog();
        java.util.Calendar start = proposal.eventStartDate != null ? proposal.eventStartDate : proposal.startDate;
        java.util.Calendar end = proposal.eventEndDate != null ? proposal.eventEndDate : proposal.endDate;
        if (start == null) return;
        long startMillis = start.getTimeInMillis();
        long endMillis = end != null ? end.getTimeInMillis() : startMillis;
        store.core.addEvenToCalentar(startMillis, endMillis, proposal.name,
                proposal.description != null ? proposal.description : "",
                store.context.getString(R.string.center_name),
                new UnaryCallback() {
                    @Override
                    public Object invoke(Object unit) {
                        MenuActions.showMessage(store.context, R.string.view_proposal_event_added);
                        return UnitValue.INSTANCE;
                    }
                },
                new UnaryCallback() {
                    @Override
                    public Object invoke(Object error) {
                        MenuActions.showMessage(store.context, R.string.view_proposal_event_not_added);
                        return UnitValue.INSTANCE;
                    }
                });
    }
}

/*
 * Invokable whose construction-time int picks one of three reactions to a result: refilling the
 * category screen's events list, ending a login check on error, or finishing a submitted user
 * ticket. Each branch casts the target to its own presenter type, so id and target must match. Any
 * id other than 0 or 1 takes the ticket branch.
 */
package unnamed;


import com.zenrezo.core.domain.exceptions.ForbiddenException;

import java.util.ArrayList;
import java.util.List;

public final class TicketActionHandler implements Invokable {
    public final int actionId;
    public final Object target;

    public TicketActionHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                CategoryPresenter categoryPresenter = (CategoryPresenter) this.target;
                List events = (List) obj;
                // An empty result list shows the empty-events state; any entries hide it.
                boolean z = events.size() == 0;
                CategoryFragment categoryFragment = (CategoryFragment) categoryPresenter.view;
                categoryFragment.showEmptyEvents(z);
                ArrayList arrayList = categoryFragment.eventsProposals;
                // The list is refilled in place because the adapter was built on this same list
                // object; nothing changes while either one is still null.
                if (arrayList != null && categoryFragment.eventsAdapter != null) {
                    arrayList.clear();
                    arrayList.addAll(events);
                    categoryFragment.eventsAdapter.refresh();
                }
                return UnitValue.INSTANCE;
            case 1:
                LoginPresenter loginPresenter = (LoginPresenter) this.target;
                Throwable error = (Throwable) obj;
                LoginFragmentView loginFragmentView = (LoginFragmentView) loginPresenter.view;
                // the check is over: the button takes the next address
                loginPresenter.busy = false;
                DialogHelper.hideLoading();
                // Only a ForbiddenException shows access denied; other errors just end the loading
                // state.
                if (error instanceof ForbiddenException) {
                    loginFragmentView.showAccessDenied(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            default:
                UserTicketViewModel ticketPresenter = (UserTicketViewModel) this.target;
                UserTicketBaseFragment ticketFragment = ticketPresenter.view;
                DialogHelper.hideLoading();
                ticketFragment.setFormEnabled(true);
                ticketFragment.clearForm();
                DialogHelper.hideLoading();
                DialogHelper.showMessage(ticketFragment.getContext(), ticketFragment.getString(com.rd.sonae.zubiarte.R.string.user_ticket_done_title), ticketFragment.getString(com.rd.sonae.zubiarte.R.string.user_ticket_done_message), new EmptyDialogAction());
                ticketPresenter.photoFile.delete();
                return UnitValue.INSTANCE;
        }
    }
}
